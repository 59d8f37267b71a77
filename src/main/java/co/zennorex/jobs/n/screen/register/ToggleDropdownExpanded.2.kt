package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ToggleDropdownExpanded(
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // A missing entry counts as collapsed, so the first toggle on an index expands it.
        dropdownExpandedStates[index] = !(dropdownExpandedStates[index] ?: false)
    }
}
