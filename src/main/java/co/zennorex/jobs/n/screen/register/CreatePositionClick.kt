/*
 * Handles the create-position tap by checking that four required fields are filled in. If all of
 * them are set, it clears the clickable flag and launches CreatePositionAction in the given
 * coroutine scope. If any is missing, it shows a single toast for the first missing field and does
 * not launch the action.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreatePositionClick(
    private val scope: CoroutineScope,
    private val applicationContext: Context,
    private val position: MutableState<String>,
    private val experienceLevel: MutableState<String>,
    private val selectedJobType: MutableState<String>,
    private val startDate: MutableState<String>,
    private val isClickableCreatePosition: MutableState<Boolean>,
    private val viewModel: CompleteProfileViewModel
) : () -> Unit {
    override fun invoke() {
        // The check is an exact match against "", so a value made only of spaces counts as filled
        // in.
        if (position.value != "" && experienceLevel.value != "" && selectedJobType.value != "" && startDate.value != ""
        ) {
            // The flag is cleared before the coroutine starts, so it is already false while the
            // action is running.
            isClickableCreatePosition.value = false
            scope.launch {
                // CreatePositionAction receives the launched coroutine's own scope as its
                // argument.
                CreatePositionAction(viewModel, position)(this)
            }
        } else {
            // The branches are checked in order and only one toast is shown. For example, if both
            // position and start date are empty, the user sees only "Please add Position!".
            if (position.value == "") {
                Toast.makeText(applicationContext, "Please add Position!", Toast.LENGTH_LONG)
                    .show()
            } else if (experienceLevel.value == "") {
                Toast.makeText(
                    applicationContext, "Please add Experience Level!", Toast.LENGTH_LONG
                ).show()
            } else if (selectedJobType.value == "") {
                Toast.makeText(applicationContext, "Please choose Job Type!", Toast.LENGTH_LONG)
                    .show()
            } else if (startDate.value == "") {
                Toast.makeText(applicationContext, "Please select Start Date!", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
