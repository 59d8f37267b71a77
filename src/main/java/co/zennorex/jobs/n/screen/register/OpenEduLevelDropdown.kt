/*
 * Expands the dropdown by setting the held Boolean state to true each time it is invoked.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class OpenEduLevelDropdown(
    private val eduLevelDropDownExpandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        eduLevelDropDownExpandedState.value = true
    }
}
