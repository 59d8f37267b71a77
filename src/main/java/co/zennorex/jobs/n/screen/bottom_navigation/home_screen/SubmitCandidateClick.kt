/*
 * A click handler that gates candidate submission on four form fields read from shared Compose
 * state. It checks them in a fixed order and stops at the first one that is missing, showing a
 * long Toast through the context held in the Ref. When all four pass, it launches a coroutine in
 * the given scope that asks the view model to create the candidate.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Checks the application form field by field and submits the candidate once everything is filled in.
internal class SubmitCandidateClick(
    private val applicationContext: Ref.ObjectRef<Context>,
    private val scope: CoroutineScope,
    private val selectedImageUriState: MutableState<Uri?>,
    private val fullNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val cvFileState: MutableState<Uri?>,
    private val viewModel: JobDetailViewModel,
    private val uiState: State<JobDetailUIState>
) : () -> Unit {
    /**
     * The checks run in this order: picture, name, email, CV. Only one message ever appears per
     * click; for example, a blank name together with a missing CV reports only the name.
     */
    override fun invoke() {
        if (selectedImageUriState.value == null) {
            Toast.makeText(applicationContext.element, "Please upload Profile Picture!", Toast.LENGTH_LONG).show()
            return
        }
        // isBlank treats whitespace as empty, so a name of "   " is rejected here just like an
        // empty one.
        if (fullNameState.value.isBlank()) {
            Toast.makeText(applicationContext.element, "Please fill name!", Toast.LENGTH_LONG).show()
            return
        }
        if (emailState.value.isBlank()) {
            Toast.makeText(applicationContext.element, "Please fill email!", Toast.LENGTH_LONG).show()
            return
        }
        if (cvFileState.value == null) {
            Toast.makeText(applicationContext.element, "Please upload CV!", Toast.LENGTH_LONG).show()
            return
        }
        // The field values and the job position are read when the coroutine body runs, not at the
        // moment of the click. This call returns as soon as the coroutine is launched, without
        // waiting for the result.
        scope.launch {
            // Only the name, the email, the position from the current job detail and a fixed
            // summary string are passed; the picture and CV URIs are checked above but not sent
            // with this call.
            viewModel.createCandidate(
                fullNameState.value,
                emailState.value,
                uiState.value.jobDetail.position,
                "summary"
            )
        }
    }
}
