/*
 * Runs a filtered search. It hides the bottom bar and appends every chosen location, date-posted,
 * experience and job-type label to the shared selected-values list. It then launches a coroutine
 * that asks HomeViewModel to refresh using the search text and a JobFilterInputRequest. The search
 * text and salary states are read inside that coroutine, so the request carries their values from
 * when it runs.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.zennorex.jobs.joblanding.network.api.request_response.Salary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RefreshSearchAction(
    private val selectedLocationValues: SnapshotStateList<String>,
    private val selectedDatePostedValues: SnapshotStateList<String>,
    private val selectedExperienceValues: SnapshotStateList<String>,
    private val selectedJobTypeValues: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val bottomBarVisible: MutableState<Boolean>,
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>,
    private val viewModel: HomeViewModel,
    private val searchInputText: MutableState<String>,
    private val minSalary: MutableState<String>,
    private val maxSalary: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        bottomBarVisible.value = false
                // Copy every chosen filter into the selected-values row
                if (selectedLocationValues.isNotEmpty()) selectedLocationValues.map {
                    // Entries already in selectedValues are kept, so each call appends; invoking
                    // twice with the same filters lists each label twice.
                    selectedValues.element.add(it)
                }
                if (selectedDatePostedValues.isNotEmpty()) selectedDatePostedValues.map {
                    selectedValues.element.add(it)
                }
                if (selectedExperienceValues.isNotEmpty()) selectedExperienceValues.map {
                    selectedValues.element.add(it)
                }
                if (selectedJobTypeValues.isNotEmpty()) selectedJobTypeValues.map {
                    selectedValues.element.add(it)
                }
                // refreshList runs in the launched coroutine, so invoke returns before the request
                // finishes, and cancelling scope cancels it.
                scope.launch {
                    // Arguments go in this order: locations, experience, job types, Salary(min,
                    // max), then date posted. The salary strings pass through unchanged; for
                    // example, "30000" and "50000" are sent as typed.
                    viewModel.refreshList(
                        searchInputText.value,
                        JobFilterInputRequest(
                            selectedLocationValues, selectedExperienceValues,
                            selectedJobTypeValues,
                            Salary(
                                minSalary.value,
                                maxSalary.value
                            ), selectedDatePostedValues
                        )
                    )
                }
    }
}
