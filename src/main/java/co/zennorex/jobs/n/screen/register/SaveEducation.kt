/*
 * Suspending block that turns the education form's states into one viewModel.updateEducation call.
 * It first fills the yyyy-MM-dd start and end states from the month-year display states when those
 * are still empty. It then reads every state through the get helpers and sends them.
 * ValidateAndSaveEducation launches it only after its checks pass, so the start date is non-empty
 * when it runs.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class SaveEducation(private val viewModel: CompleteProfileViewModel,
    private val updateEduStartDate: MutableState<String>,
    private val updateEduStartDateInYMD: MutableState<String>,
    private val updateEduEndDate: MutableState<String>,
    private val updateEduEndDateInYMD: MutableState<String>,
    private val educationId: MutableState<String>,
    private val updateSelectedCountry: MutableState<String>,
    private val updateUniversity: MutableState<String>,
    private val updateSelectedEducationLevel: MutableState<String>,
    private val updateDegree: MutableState<String>,
    private val updateFieldOfStudy: MutableState<String>,
    private val updateIsCurrentStudying: MutableState<Boolean>,
    private val updateEduDescription: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both formats use the device locale, so month abbreviations are parsed in that language.
        // With an English locale "Mar 2021" parses to the first of March and formats as
        // "2021-03-01", because the input pattern has no day.
        val inputFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Convert "MMM yyyy" dates to yyyy-MM-dd when no converted value exists yet
        if (getEduStartDate(updateEduStartDate) != "" && getEduStartDateInYMD(
                updateEduStartDateInYMD
            ) == ""
        ) {
            val inputDate = getEduStartDate(updateEduStartDate)
            // parse throws ParseException for text that does not match the pattern, and in that
            // case updateEducation is not reached.
            val date: Date = inputFormat.parse(inputDate)
            setEduStartDateInYMD(updateEduStartDateInYMD, outputFormat.format(date))
        }
        // An end date that is already converted is kept as it is. An empty display end date leaves
        // the converted value as it was.
        if (getEduEndDate(updateEduEndDate) != "" && getEduEndDateInYMD(
                updateEduEndDateInYMD
            ) == ""
        ) {
            val inputDate = getEduEndDate(updateEduEndDate)
            val date: Date = inputFormat.parse(inputDate)
            setEduEndDateInYMD(updateEduEndDateInYMD, outputFormat.format(date))
        }

        viewModel.updateEducation(
            educationId = getEducationId(educationId),
            country = getSelectedCountry(updateSelectedCountry),
            school = getUniversity(updateUniversity),
            education_level = getSelectedEducationLevel(updateSelectedEducationLevel),
            degree = getDegree(updateDegree),
            fieldofstudy = getFieldOfStudy(updateFieldOfStudy),
            start_date = getEduStartDateInYMD(updateEduStartDateInYMD),
            end_date = if (getIsCurrentStudying(updateIsCurrentStudying)) "" else getEduEndDateInYMD(
                updateEduEndDateInYMD
            ),
            is_current_student = getIsCurrentStudying(updateIsCurrentStudying),
            description = getEduDescription(updateEduDescription)
        )
    }
}
