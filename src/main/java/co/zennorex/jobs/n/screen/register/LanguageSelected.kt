/*
 * Stores a chosen language string in the shared state, then rewrites the entry at index through
 * updateLanguageItemWithId; the write comes first so the new language is passed.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class LanguageSelected(
    private val index: Int,
    private val language: MutableState<String>,
    private val id: MutableState<String>,
    private val proficiencyLevels: MutableState<String>,
    private val updateAddMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>
) : Function1<String, Unit> {
  public override fun invoke(it: String) {
    language.value = it
    updateLanguageItemWithId(updateAddMoreLanguageItem, index, id.value,
        language.value, proficiencyLevels.value)
  }
}
