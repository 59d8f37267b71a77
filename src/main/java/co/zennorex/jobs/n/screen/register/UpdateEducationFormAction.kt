/*
 * Click handler that toggles the update-education form and fills its Compose state from the
 * education record held in a shared reference. It first derives display start and end dates into
 * eduStartDateData and eduEndDateData. It then copies those dates and the record's other fields
 * into the update states that the form edits. The date states must be settled before that copy,
 * because updateEduStartDate and updateEduEndDate take their values from them.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.n.data.ConvertYMDToMY
import kotlin.jvm.internal.Ref

internal class UpdateEducationFormAction(
    private val education: Ref.ObjectRef<EducationUIModel>,
    private val updateEducationVisible: MutableState<Boolean>,
    private val eduStartDateData: MutableState<String>,
    private val eduEndDateData: MutableState<String>,
    private val educationId: MutableState<String>,
    private val updateSelectedCountry: MutableState<String>,
    private val updateUniversity: MutableState<String>,
    private val updateSelectedEducationLevel: MutableState<String>,
    private val updateDegree: MutableState<String>,
    private val updateFieldOfStudy: MutableState<String>,
    private val updateEduStartDate: MutableState<String>,
    private val updateEduEndDate: MutableState<String>,
    private val updateIsCurrentStudying: MutableState<Boolean>,
    private val updateEduDescription: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (updateEducationVisible.value) {
            updateEducationVisible.value = false
        } else {
            updateEducationVisible.value = true
        }

        // Cleared first, so dates from an earlier record do not stay behind when neither branch
        // below sets them.
        eduStartDateData.value = ""
        eduEndDateData.value = ""

        // When both dates are present and neither is the all-zero timestamp, each one is passed
        // through ConvertYMDToMY.
        if (education.element.startDate != "0000-00-00 00:00:00" && education.element.endDate != "0000-00-00 00:00:00" && education.element.endDate != ""
        ) {
            eduStartDateData.value = ConvertYMDToMY(education.element.startDate)
            eduEndDateData.value = ConvertYMDToMY(education.element.endDate)
        }
        // An empty or all-zero end date clears the end field. An all-zero start date leaves both
        // date fields empty.
        if (education.element.startDate != "0000-00-00 00:00:00" && (education.element.endDate == "" || education.element.endDate == "0000-00-00 00:00:00")
        ) {
            eduStartDateData.value = ConvertYMDToMY(education.element.startDate)
            eduEndDateData.value = ""
        }

        educationId.value = education.element.id
        updateSelectedCountry.value = education.element.countryName
        updateUniversity.value = education.element.university
        updateSelectedEducationLevel.value = education.element.educationLevel
        updateDegree.value = education.element.degree
        updateFieldOfStudy.value = education.element.fieldOfStudy
        // Copied after the branches. With a start date set and a blank end date, the form gets a
        // converted start and an empty end.
        updateEduStartDate.value = eduStartDateData.value
        updateEduEndDate.value = eduEndDateData.value
        updateIsCurrentStudying.value = education.element.isCurrentStudying
        updateEduDescription.value = education.element.description
    }

}
