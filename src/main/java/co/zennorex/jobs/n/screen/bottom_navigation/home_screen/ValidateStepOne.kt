/*
 * Gate for leaving the first form step: if the full name or the email is blank, a long toast is
 * shown; otherwise the shared step state becomes stepTwo.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ValidateStepOne(
    private val applicationContext: Ref.ObjectRef<Context>,
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
    private val step: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // isBlank also rejects whitespace-only input, so a name of "  " fails just like an empty
        // name.
        if (fullName.value.isBlank() || email.value.isBlank()) {
            Toast.makeText(
                applicationContext.element,
                "Please fill name & email!",
                Toast.LENGTH_LONG
            ).show()
        } else {
            step.value = "stepTwo"
        }
    }
}
