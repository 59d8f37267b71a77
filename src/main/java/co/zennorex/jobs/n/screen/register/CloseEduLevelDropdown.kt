/*
 * Sets the held Boolean state to false on each call, collapsing the education-level dropdown.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CloseEduLevelDropdown(
    private val eduLevelDropDownExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        eduLevelDropDownExpandedState.value = false
    }
}
