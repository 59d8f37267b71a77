/*
 * Validates the education form before saving. When country, university, education level, degree,
 * field of study and start date are all non-empty, it launches SaveEducation in the given scope
 * and returns without waiting for it. Otherwise it shows a long Toast naming one missing field.
 * The end date, description and current-student flag are not checked here and go to SaveEducation
 * as they are.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidateAndSaveEducation(private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val updateSelectedCountry: MutableState<String>,
    private val updateUniversity: MutableState<String>,
    private val updateSelectedEducationLevel: MutableState<String>,
    private val updateDegree: MutableState<String>,
    private val updateFieldOfStudy: MutableState<String>,
    private val updateEduStartDate: MutableState<String>,
    private val viewModel: CompleteProfileViewModel,
    private val updateEduStartDateInYMD: MutableState<String>,
    private val updateEduEndDate: MutableState<String>,
    private val updateEduEndDateInYMD: MutableState<String>,
    private val educationId: MutableState<String>,
    private val updateIsCurrentStudying: MutableState<Boolean>,
    private val updateEduDescription: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (getSelectedCountry(updateSelectedCountry) != "" &&
            getUniversity(updateUniversity) != "" &&
            getSelectedEducationLevel(updateSelectedEducationLevel) != "" &&
            getDegree(updateDegree) != "" &&
            getFieldOfStudy(updateFieldOfStudy) != "" &&
            getEduStartDate(updateEduStartDate) != ""
        ) {
            // The states themselves are handed over, not their values, so SaveEducation reads them
            // only when the coroutine body runs.
            scope.launch(
                block = SaveEducation(viewModel, updateEduStartDate, updateEduStartDateInYMD, updateEduEndDate, updateEduEndDateInYMD,
                    educationId,updateSelectedCountry,
                    updateUniversity,updateSelectedEducationLevel,updateDegree,updateFieldOfStudy,updateIsCurrentStudying,
                    updateEduDescription)
            )
        } else {
            // The checks run in the same order as the condition above, so only the first empty
            // field is reported. With country set but university and degree empty, only the
            // School/ University message appears.
            if (getSelectedCountry(updateSelectedCountry) == "") {
                Toast.makeText(applicationContext.element, "Please select Country!", Toast.LENGTH_LONG)
                    .show()
            } else if (getUniversity(updateUniversity) == "") {
                Toast.makeText(
                    applicationContext.element,
                    "Please add School/ University!",
                    Toast.LENGTH_LONG
                ).show()
            } else if (getSelectedEducationLevel(updateSelectedEducationLevel) == "") {
                Toast.makeText(
                    applicationContext.element,
                    "Please choose Education Level!",
                    Toast.LENGTH_LONG
                ).show()
            } else if (getDegree(updateDegree) == "") {
                Toast.makeText(
                    applicationContext.element,
                    "Please add Degree!",
                    Toast.LENGTH_LONG
                ).show()
            } else if (getFieldOfStudy(updateFieldOfStudy) == "") {
                Toast.makeText(
                    applicationContext.element,
                    "Please add Field of Study!",
                    Toast.LENGTH_LONG
                ).show()
            } else if (getEduStartDate(updateEduStartDate) == "") {
                // This is the last branch in the chain. Reaching the else with every earlier field
                // filled means the start date is the empty one.
                Toast.makeText(
                    applicationContext.element,
                    "Please choose Start Date!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
