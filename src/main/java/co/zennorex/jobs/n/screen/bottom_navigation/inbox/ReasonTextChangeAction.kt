/*
 * Copies each edited reason text into shared state, which ReasonDialogRejectAction later reads and
 * checks.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

internal class ReasonTextChangeAction(
    private val reason: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        reason.value = text
    }
}
