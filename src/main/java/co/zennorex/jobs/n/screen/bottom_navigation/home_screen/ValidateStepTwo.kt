/*
 * Gate for leaving the second form step: all four job fields must be non-blank before the shared
 * step state moves to stepThree. Otherwise a long toast asks for the missing information and the
 * step stays unchanged.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ValidateStepTwo(
    private val applicationContext: Ref.ObjectRef<Context>,
    private val jobTitle: MutableState<String>,
    private val companyName: MutableState<String>,
    private val startMonth: MutableState<String>,
    private val startYear: MutableState<String>,
    private val step: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The || chain stops at the first blank field; with job title "Dev" and company " ", the
        // check fails without reading month or year.
        if (jobTitle.value.isBlank() || companyName.value.isBlank() || startMonth.value.isBlank() || startYear.value.isBlank()) {
            Toast.makeText(
                applicationContext.element,
                "Please fill information!",
                Toast.LENGTH_LONG
            ).show()
        } else {
            step.value = "stepThree"
        }
    }
}
