/*
 * Hides the add-experience-company view by clearing its visibility flag, and skips the write when
 * it is already false.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideAddExperienceCompany(
    private val addExperienceCompanyVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (addExperienceCompanyVisible.value) {
            addExperienceCompanyVisible.value = false
        }
    }
}
