/*
 * Click handler that toggles the update-experience form and loads its Compose state from an
 * experience and its company, both read through shared references. Dates are derived first into
 * startDateData and endDateData. They are then copied, together with the company id, experience
 * id, position and other fields, into the states the form edits. Unlike the education handler,
 * this one does not clear the date states beforehand.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.ExperienceUIModel
import co.zennorex.jobs.n.data.ConvertYMDToMY
import kotlin.jvm.internal.Ref

internal class UpdateExperienceFormAction(
    private val experience: Ref.ObjectRef<ExperienceUIModel>,
    private val company: Ref.ObjectRef<CompaniesUIModel>,
    private val updateExperiencePositionVisible: MutableState<Boolean>,
    private val startDateData: MutableState<String>,
    private val endDateData: MutableState<String>,
    private val companyIdForAddExperience: MutableState<String>,
    private val experienceIdForUpdateExperience: MutableState<String>,
    private val updatePositionId: MutableState<String>,
    private val updatePosition: MutableState<String>,
    private val updateExperienceLevel: MutableState<String>,
    private val updateSelectedJobType: MutableState<String>,
    private val updateStartDate: MutableState<String>,
    private val updateEndDate: MutableState<String>,
    private val updateDescription: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Inverts the flag on each call, so a second click hides the form again.
        updateExperiencePositionVisible.value = !updateExperiencePositionVisible.value
        // When both dates are real, each one goes through ConvertYMDToMY.
        if (experience.element.startDate != "" && experience.element.startDate != "0000-00-00 00:00:00" && experience.element.endDate != "0000-00-00 00:00:00" && experience.element.endDate != ""
        ) {
            startDateData.value = ConvertYMDToMY(experience.element.startDate)
            endDateData.value = ConvertYMDToMY(experience.element.endDate)
        }
        // An empty or all-zero end date clears the end field. A start date that is blank or all-zero leaves
        // both fields unchanged.
        if (experience.element.startDate != "" && experience.element.startDate != "0000-00-00 00:00:00" && (experience.element.endDate == "" || experience.element.endDate == "0000-00-00 00:00:00")
        ) {
            startDateData.value = ConvertYMDToMY(experience.element.startDate)
            endDateData.value = ""
        }

        companyIdForAddExperience.value = company.element.id
        experienceIdForUpdateExperience.value = experience.element.id

        val p = experience.element.position

        // A null or blank position id or name leaves the earlier value in place instead of
        // overwriting it.
        if (!p.id.isNullOrBlank()) {
            updatePositionId.value = p.id
        }

        if (!p.name.isNullOrBlank()) {
            updatePosition.value = p.name
        }
        updateExperienceLevel.value = experience.element.experienceLevel
        updateSelectedJobType.value = experience.element.employmentType
        // Read after the branches. If the start date is unusable, these still hold whatever the
        // previous call left.
        updateStartDate.value = startDateData.value
        updateEndDate.value = endDateData.value
        updateDescription.value = experience.element.description

    }
}
