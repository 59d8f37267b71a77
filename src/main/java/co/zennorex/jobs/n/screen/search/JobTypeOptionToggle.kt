/*
 * Keeps a job-type option's selection in step across its MutableState, the Option's own flag and
 * the shared list of chosen job-type labels.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class JobTypeOptionToggle(
    private val option: Option,
    private val selectedJobTypeValues: SnapshotStateList<String>,
    private val isSelected: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        isSelected.value = selected
        option.isSelected = selected
        if (selected) {
            selectedJobTypeValues.add(option.label);

        } else {
            // remove drops only the first equal label and leaves the list unchanged if the label
            // is absent.
            selectedJobTypeValues.remove(option.label)
        }
    }
}
