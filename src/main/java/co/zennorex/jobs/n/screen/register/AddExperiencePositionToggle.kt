/*
 * Click handler that flips whether the add-position form is shown and records which company it is
 * for, reading the company through a shared reference at call time.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import kotlin.jvm.internal.Ref

internal class AddExperiencePositionToggle(
    private val company: Ref.ObjectRef<CompaniesUIModel>,
    private val addExperiencePositionVisible: MutableState<Boolean>,
    private val companyIdForAddExperience: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (addExperiencePositionVisible.value) {
            addExperiencePositionVisible.value = false
        } else {
            addExperiencePositionVisible.value = true
        }
        // Set on every call, even when the call closes the form.
        companyIdForAddExperience.value = company.element.id
    }
}
