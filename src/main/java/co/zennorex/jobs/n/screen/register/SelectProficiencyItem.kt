/*
 * Click handler for a proficiency menu item: stores the chosen proficiency with the current
 * language for its row, then closes that row's dropdown.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SelectProficiencyItem(
    private val index: Int,
    private val languageProficiency: String,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val language: MutableState<String>,
    private val addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>
) : () -> Unit {
    override fun invoke() {
        // language.value is read at click time, not when the handler is built.
        updateLanguageItem(addMoreLanguageItem, index, language.value, languageProficiency)
        dropdownExpandedStates[index] = false
    }
}
