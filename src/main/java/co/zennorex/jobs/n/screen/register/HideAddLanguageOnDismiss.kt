/*
 * Dismiss callback that hides the add-language section through its shared visibility state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideAddLanguageOnDismiss(
    private val addLanguageVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val shouldCollapseAddLanguage = addLanguageVisible.value
        // Writes only when currently shown, so an already hidden section gets no redundant state
        // write.
        if (shouldCollapseAddLanguage) {
            addLanguageVisible.value = false
        }
    }
}
