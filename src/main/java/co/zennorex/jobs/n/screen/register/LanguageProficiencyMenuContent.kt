/*
 * Fills a dropdown menu with one item per proficiency string, in list order. Each item's click
 * runs a SelectLanguageAction built from the same row index and shared states, and
 * LanguageProficiencyText draws its label. The ColumnScope argument is not used, so the items go
 * straight into the caller's menu column.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class LanguageProficiencyMenuContent(
    private val languageProficiencyList: List<String>,
    private val index: Int,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val idState: MutableState<String>,
    private val languageState: MutableState<String>,
    private val updateAddMoreLanguageItemState: MutableState<List<AddMoreLanguageDataItem>>,
    private val proficiencyLevelsState: MutableState<String>
) : @Composable ((ColumnScope) -> Unit) {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // An empty list leaves the menu with no items.
        for (languageProficiency in languageProficiencyList) {
            // The click handler is only rebuilt when the row index or the proficiency changes
            val onClick = remember(index, languageProficiency) {
                SelectLanguageAction(
                    updateAddMoreLanguageItemState,
                    index,
                    idState,
                    languageState,
                    languageProficiency,
                    proficiencyLevelsState,
                    dropdownExpandedStates
                )
            }
            // Passing the remembered action keeps the same click handler object across
            // recompositions while its keys stay the same.
            DropdownMenuItem(
                onClick = onClick,
                content = LanguageProficiencyText(languageProficiency)
            )
        }
    }
}
