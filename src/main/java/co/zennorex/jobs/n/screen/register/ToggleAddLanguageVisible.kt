/*
 * Toggles the add-language visibility flag on each call, so whatever composable reads that state
 * shows or hides to match.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ToggleAddLanguageVisible(
    private val addLanguageVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if(addLanguageVisible.value) {
            addLanguageVisible.value = false
        }
        else {
            addLanguageVisible.value = true
        }
    }
}
