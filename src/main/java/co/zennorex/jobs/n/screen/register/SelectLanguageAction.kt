/*
 * Click handler for a proficiency menu item. It passes the row index, the current id and language
 * values and the chosen proficiency to updateLanguageItemWithId, then records the proficiency and
 * closes that row's dropdown.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SelectLanguageAction(
    private val updateAddMoreLanguageItemState: MutableState<List<AddMoreLanguageDataItem>>,
    private val index: Int,
    private val idState: MutableState<String>,
    private val languageState: MutableState<String>,
    private val languageProficiency: String,
    private val proficiencyLevelsState: MutableState<String>,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>
) : () -> Unit {
    override fun invoke() {
        // idState and languageState are read when the click happens, so their latest values are
        // passed.
        updateLanguageItemWithId(
            updateAddMoreLanguageItemState,
            index,
            idState.value,
            languageState.value,
            languageProficiency
        )
        proficiencyLevelsState.value = languageProficiency
        dropdownExpandedStates[index] = false
    }
}
