/*
 * Clears the held visibility flag when invoked, writing only if it is true, so repeated dismissals
 * change nothing.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class DismissAddEducation(
    private val addEducationVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (addEducationVisibleState.value) {
            addEducationVisibleState.value = false
        }
    }
}
