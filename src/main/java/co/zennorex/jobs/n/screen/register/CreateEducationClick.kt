/*
 * Checks the education form's required fields when clicked, then either starts an
 * education-creation request on the view model or shows a toast for the first missing field. Every
 * MutableState is read at click time, so it sees the latest values the UI wrote. A field counts as
 * missing only when it equals the empty string, so a value of spaces passes. The only state this
 * class writes is the clickable flag.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateEducationClick(
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val selectedCountry: MutableState<String>,
    private val university: MutableState<String>,
    private val selectedEducationLevel: MutableState<String>,
    private val degree: MutableState<String>,
    private val fieldOfStudy: MutableState<String>,
    private val educationStartDate: MutableState<String>,
    private val isClickableCreateEducation: MutableState<Boolean>,
    private val viewModel: CompleteProfileViewModel,
    private val eduStartDateInYMD: MutableState<String>,
    private val isCurrentStudying: MutableState<Boolean>,
    private val eduEndDateInYMD: MutableState<String>,
    private val eduDescription: MutableState<String>
) : () -> Unit {
    override fun invoke() {

        if (
            selectedCountry.value != ""
                    && university.value != ""
                    && selectedEducationLevel.value != ""
                    && degree.value != ""
                    && fieldOfStudy.value != ""
                    && educationStartDate.value != ""
        ) {
            // Set synchronously, before the coroutine is launched, so the flag already reads false
            // when this click returns.
            isClickableCreateEducation.value = false
            scope.launch {
                // The start date is sent from eduStartDateInYMD, although the check above looked
                // at educationStartDate. The end date becomes an empty string whenever
                // isCurrentStudying is true.
                viewModel.createEducation(
                    selectedCountry.value,
                    university.value,
                    selectedEducationLevel.value,
                    degree.value,
                    fieldOfStudy.value,
                    eduStartDateInYMD.value,
                    if (isCurrentStudying.value) "" else eduEndDateInYMD.value,
                    isCurrentStudying.value,
                    eduDescription.value,
                )
            }
        } else if (selectedCountry.value == "") {
            // The else-if chain follows the same field order as the check above, so only one toast
            // appears, for the first empty field. For example, with a country set but no
            // university, only the School/ University message shows.
            Toast.makeText(
                applicationContext.element,
                "Please select Country!",
                Toast.LENGTH_LONG
            ).show()
        } else if (university.value == "") {
            Toast.makeText(
                applicationContext.element,
                "Please add School/ University!",
                Toast.LENGTH_LONG
            ).show()
        } else if (selectedEducationLevel.value == "") {
            Toast.makeText(
                applicationContext.element,
                "Please choose Education Level!",
                Toast.LENGTH_LONG
            ).show()
        } else if (degree.value == "") {
            Toast.makeText(applicationContext.element, "Please add Degree!", Toast.LENGTH_LONG)
                .show()
        } else if (fieldOfStudy.value == "") {
            Toast.makeText(
                applicationContext.element,
                "Please add Field of Study!",
                Toast.LENGTH_LONG
            ).show()
        } else if (educationStartDate.value == "") {
            Toast.makeText(
                applicationContext.element,
                "Please choose Start Date!",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
