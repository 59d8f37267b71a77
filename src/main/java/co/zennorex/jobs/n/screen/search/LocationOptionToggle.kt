/*
 * Keeps a location option's selection in step across its MutableState, the Option's own flag and
 * the shared list of chosen location labels.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class LocationOptionToggle(
    private val option: Option,
    private val selectedLocationValues: SnapshotStateList<String>,
    private val isSelected: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        isSelected.value = selected
        option.isSelected = selected
        if (selected) {
            // add appends even when the same label is already present, so the list can hold
            // duplicates.
            selectedLocationValues.add(option.label);

        } else {
            selectedLocationValues.remove(option.label)
        }
    }
}
