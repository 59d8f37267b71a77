/*
 * Handles a language pick for one language entry: stores the choice in language, then rewrites
 * entry index of addMoreLanguageItem with it and the current proficiency.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class LanguageNameSelected(
    private val index: Int,
    private val language: MutableState<String>,
    private val proficiencyLevels: MutableState<String>,
    private val addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>
) : (String) -> Unit {
    override fun invoke(selected: String) {
        language.value = selected
        updateLanguageItem(
            addMoreLanguageItem,
            index,
            language.value,
            proficiencyLevels.value
        )
    }
}
