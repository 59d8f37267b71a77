/*
 * Each call grows the number of shown location entries by a fixed step, capped at the list size.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class LoadMoreAction(
    private val loadMoreCount: Int,
    private val locationList: SnapshotStateList<Option>,
    private val visibleItemCount: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        // Example: with 8 visible, a step of 5 and 10 locations, the sum is 13, and the cap then
        // sets it to 10.
        visibleItemCount.value = visibleItemCount.value + loadMoreCount
        // Never show more items than the list holds
        if (visibleItemCount.value > locationList.size) visibleItemCount.value = locationList.size
    }
}
