/*
 * Checks the four job-detail fields and, if all are filled, advances the shared step to
 * "stepFour"; otherwise it leaves step unchanged and shows a long toast.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ValidateAndContinueAction(private val applicationContext: Ref.ObjectRef<Context>, private val jobTitle: MutableState<String>, private val companyName: MutableState<String>, private val startMonth: MutableState<String>, private val startYear: MutableState<String>, private val step: MutableState<String>) : () -> Unit {
  override fun invoke() {
    // isNotBlank rejects empty and whitespace-only text, so a startYear of "  " fails; one failing
    // field is enough to block the step change.
    if (jobTitle.value.isNotBlank() && companyName.value.isNotBlank() && startMonth.value.isNotBlank() && startYear.value.isNotBlank())
            step.value = "stepFour"
    else
      // The context is read when the action runs, not when it is created
      Toast.makeText(applicationContext.element, "Please fill information!", Toast.LENGTH_LONG).show()
  }
}
