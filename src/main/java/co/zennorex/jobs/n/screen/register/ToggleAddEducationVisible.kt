/*
 * Click handler that flips the add-education form's visibility flag, which is shared through
 * Compose state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ToggleAddEducationVisible(
    private val addEducationVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Each call inverts the flag, so two calls restore it.
        if (addEducationVisible.value) {
            addEducationVisible.value = false
        } else {
            addEducationVisible.value = true
        }
    }
}
