/*
 * Callable that closes one row's dropdown by writing false under its index in the shared snapshot
 * map.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class CollapseDropdown(
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        dropdownExpandedStates[index] = false
    }
}
