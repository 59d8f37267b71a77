/*
 * Returns a click callback that sets the clear-CV flag to true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal fun clearCvFlagAction(
    isClearCV: MutableState<Boolean>
): () -> Unit = {
    isClearCV.value = true
}
