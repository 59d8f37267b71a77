/*
 * Wraps the shared language list state as a no-argument callback that passes it to addMoreItem on
 * each call.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class AddMoreLanguageAction(
    private val addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>,
) : () -> Unit {
    override fun invoke() {
        addMoreItem(addMoreLanguageItem)
    }
}
