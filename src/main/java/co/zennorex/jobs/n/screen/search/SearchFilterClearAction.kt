/*
 * Resets the search screen's filter state when invoked. It empties the query text, all five
 * selected-value lists and both salary fields, then launches HomeViewModel.clearItems in the given
 * scope. The first list is reached through a Ref.ObjectRef, so the clear acts on whichever list
 * the ref holds at call time. Because these are Compose snapshot states, composables that read
 * them recompose after the writes.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchFilterClearAction 	(
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>,
    private val selectedLocationValues: SnapshotStateList<String>,
    private val selectedDatePostedValues: SnapshotStateList<String>,
    private val selectedExperienceValues: SnapshotStateList<String>,
    private val selectedJobTypeValues: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val searchInputText: MutableState<String>,
    private val minSalary: MutableState<String>,
    private val maxSalary: MutableState<String>,
    private val viewModel: HomeViewModel
) : () -> Unit {

    override operator fun invoke() {
        // The query is emptied before the branch, so it is cleared whichever path runs.
        searchInputText.value = ""
        if (!selectedValues.element.isEmpty()) {
            selectedValues.element.clear()
            selectedLocationValues.clear()
            selectedDatePostedValues.clear()
            selectedExperienceValues.clear()
            selectedJobTypeValues.clear()
            minSalary.value = ""
            maxSalary.value = ""

            // clearItems runs in a launched coroutine, so it may finish after invoke returns; the
            // state resets above have already happened by then.
            scope.launch {
                // clear the view model's items
                viewModel.clearItems()
            }
        } else {
            selectedValues.element.clear()
            selectedLocationValues.clear()
            selectedDatePostedValues.clear()
            selectedExperienceValues.clear()
            selectedJobTypeValues.clear()
            minSalary.value = ""
            maxSalary.value = ""

            scope.launch {
                // clear the view model's items
                viewModel.clearItems()
            }
        }
    }

}
