/*
 * Click handler that inverts the shared add-education visibility flag, with the same logic as
 * ToggleAddEducationVisible.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ToggleAddEducationVisibleFromList(
    private val addEducationVisible: MutableState<Boolean>
): () -> Unit{
    override fun invoke() {
        // Opens the form when it is closed and closes it when it is open.
        if (addEducationVisible.value) {
            addEducationVisible.value = false
        } else {
            addEducationVisible.value = true
        }
    }
}
