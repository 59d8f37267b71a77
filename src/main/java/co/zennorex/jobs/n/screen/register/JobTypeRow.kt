/*
 * Lazy-row builder that adds one job-type button for each entry of jobTypes, by index, all sharing
 * one selected-value state; an empty list adds no items.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class JobTypeRow(
    private val jobTypes: List<String>,
    private val updateSelectedJobType: MutableState<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(jobTypes.size) { index ->
            JobTypeButtonItem(jobTypes, updateSelectedJobType, index)
        }
    }
}
