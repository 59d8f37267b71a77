/*
 * Builds the body of one language row's proficiency dropdown, emitting one menu item per
 * proficiency string in list order. Each item's click goes to a SelectProficiencyItem that records
 * the choice for this row and closes its menu. The row index, the shared expanded-state map, and
 * the language and item-list states are passed straight through to that handler. Each item's label
 * comes from a ProficiencyMenuItemText.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ProficiencyDropdownContent(
    private val languageProficiencyList: List<String>,
    private val index: Int,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val language: MutableState<String>,
    private val addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        languageProficiencyList.forEach { languageProficiency ->
            val onClickProficiencyItem = remember(index, languageProficiency) {
                SelectProficiencyItem(
                    index = index,
                    languageProficiency = languageProficiency,
                    dropdownExpandedStates = dropdownExpandedStates,
                    language = language,
                    addMoreLanguageItem = addMoreLanguageItem
                )
            }
            DropdownMenuItem(
                onClick = onClickProficiencyItem,
                content = ProficiencyMenuItemText(languageProficiency)
            )
        }
    }
}
