/*
 * Flips one index's expanded flag in a snapshot map; a missing key counts as false, so the first
 * toggle stores true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class ToggleDropdownExpanded(
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val index: Int
) : Function0<Unit> {
  public override fun invoke() {
    dropdownExpandedStates[index] = !(dropdownExpandedStates[index] ?: false)
  }
}
