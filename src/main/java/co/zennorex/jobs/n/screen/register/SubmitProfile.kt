/*
 * Validates the experience form and, when it is valid, sends it to the view model on a coroutine.
 * It first fills in any missing year-month-day start and end dates from their displayed month-year
 * text, writing them back into shared state so later submissions reuse them. Position, experience
 * level, job type and start date are required, while the end date and description are optional.
 * When a check fails, a long toast names only the first missing field in that order, and nothing
 * is sent.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitProfile(private val scope:CoroutineScope,
                    private val applicationContext:Context,
                    private val updateStartDate:MutableState<String>,
                    private val updateStartDateInYMD:MutableState<String>,
                    private val updateEndDate:MutableState<String>,
                    private val updateEndDateInYMD:MutableState<String>,
                    private val updatePosition:MutableState<String>,
                    private val updateExperienceLevel:MutableState<String>,
                    private val updateSelectedJobType:MutableState<String>,
                    private val viewModel:CompleteProfileViewModel,
                    private val updatePositionId:MutableState<String>,
                    private val experienceIdForUpdateExperience:MutableState<String>,
                    private val companyIdForAddExperience:MutableState<String>,
                    private val updateDescription:MutableState<String>) : () -> Unit {
    override fun invoke() {
        // Both formats use the device's default locale, so the displayed month abbreviation must
        // match that locale; text that does not parse makes parse throw ParseException out of
        // invoke.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        // Derive the yyyy-MM-dd dates from the displayed "MMM yyyy" ones when they are still missing
        if (updateStartDate.value != "" && updateStartDateInYMD.value.isEmpty()) {
            // Month-year text parses to the first day of that month: in an English locale "Mar
            // 2023" becomes 2023-03-01.
            val date = outputDateFormat.parse(updateStartDate.value)
            updateStartDateInYMD.value = inputDateFormat.format(date!!)
        }
        if (updateEndDate.value != "" && updateEndDateInYMD.value.isEmpty()) {
            val date = outputDateFormat.parse(updateEndDate.value)
            updateEndDateInYMD.value = inputDateFormat.format(date!!)
        }
        // This check runs after the date derivation, so a start date held only in display form
        // still passes it.
        if (updatePosition.value != "" && updateExperienceLevel.value != "" &&
            updateSelectedJobType.value != "" && updateStartDateInYMD.value != ""
        ) {
            scope.launch {
                // Sends the position update only when both an id and a non-blank position exist,
                // and does so before the experience update in the same coroutine.
                if (!(updatePositionId.value.isNullOrBlank() || updatePosition.value.isNullOrBlank())) {
                    viewModel.updatePosition(updatePositionId.value,
                        updatePosition.value
                    )
                }
                // When the displayed end date is empty, this sends true as the boolean argument
                // and an empty end date string.
                viewModel.updateExperience(
                    experienceIdForUpdateExperience.value,
                    companyIdForAddExperience.value,
                    updatePosition.value,
                    "",
                    updateExperienceLevel.value,
                    updateSelectedJobType.value,
                    updateStartDateInYMD.value,
                    updateEndDateInYMD.value,
                    updateEndDate.value == "",
                    updateDescription.value
                )
            }
        } else if (updatePosition.value == "") {
            Toast.makeText(
                applicationContext,
                "Please add Position!", Toast.LENGTH_LONG
            ).show()
        } else if (updateExperienceLevel.value == "") {
            Toast.makeText(
                applicationContext,
                "Please add Experience Level!", Toast.LENGTH_LONG
            ).show()
        } else if (updateSelectedJobType.value == "") {
            Toast.makeText(
                applicationContext,
                "Please choose Job Type!", Toast.LENGTH_LONG
            ).show()
        } else if (updateStartDateInYMD.value == "") {
            Toast.makeText(
                applicationContext,
                "Please select Start Date!", Toast.LENGTH_LONG
            ).show()
        }
    }

}
