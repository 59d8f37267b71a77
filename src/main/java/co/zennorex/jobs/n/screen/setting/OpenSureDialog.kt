/*
 * Sets the shared flag to true so composables reading it recompose.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.MutableState

fun openSureDialog(showDialogForSure: MutableState<Boolean>) {
    showDialogForSure.value = true
}
