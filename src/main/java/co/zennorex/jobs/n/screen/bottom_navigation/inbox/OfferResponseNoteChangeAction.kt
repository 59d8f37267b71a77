/*
 * Text-change callback that writes each new note string into the shared note state, replacing the
 * previous value.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

internal class OfferResponseNoteChangeAction(
    private val noteDelegate: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        noteDelegate.value = it
    }
}
