/*
 * Gate for leaving the name and email step: it moves the shared step state to "stepThree" only
 * when both fields are non-blank, and otherwise shows a long toast.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class FullNameEmailCheck(private val applicationContext: Context, private val fullNameState: MutableState<String>, private val emailState: MutableState<String>, private val stepState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        // isBlank treats whitespace-only input such as "  " as empty.
        if(!fullNameState.value.isBlank() && !emailState.value.isBlank()) {
            stepState.value = "stepThree"
        } else {
            Toast.makeText(applicationContext, "Please fill name & email!", Toast.LENGTH_LONG).show()
        }
    }
}
