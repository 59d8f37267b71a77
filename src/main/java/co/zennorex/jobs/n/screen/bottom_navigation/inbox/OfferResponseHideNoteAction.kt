/*
 * No-argument callback that hides the note bottom bar by writing false to its shared visibility
 * state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

internal class OfferResponseHideNoteAction(
    private val noteBottomBarVisibleDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        noteBottomBarVisibleDelegate.value = false
    }
}
