/*
 * Keeps an experience option's selection in step across its MutableState, the Option's own flag
 * and the shared list of chosen experience labels.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ExperienceOptionToggle(
    private val option: Option,
    private val selectedExperienceValues: SnapshotStateList<String>,
    private val isSelected: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        isSelected.value = selected
        option.isSelected = selected
        if (selected) {
            // add appends even when the same label is already present, so the list can hold
            // duplicates.
            selectedExperienceValues.add(option.label);
        } else {
            selectedExperienceValues.remove(option.label)
        }
    }
}
