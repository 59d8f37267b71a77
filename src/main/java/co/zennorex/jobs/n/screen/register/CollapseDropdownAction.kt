/*
 * Click handler that collapses one row's dropdown by writing false under that row's index in the
 * shared expanded-state map.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class CollapseDropdownAction(
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        dropdownExpandedStates[index] = false
    }
}
