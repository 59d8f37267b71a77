/*
 * Implements a no-argument function that sets a shared Compose boolean state to true, so its
 * readers recompose.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class ClearCoverLetterAction(
    private val isClearCoverLetter: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isClearCoverLetter.value = true
    }

}
