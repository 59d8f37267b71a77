/*
 * Checks the phone state against Android's Patterns.PHONE and shows a short toast when the value
 * is empty or does not match; a valid number produces no visible effect.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class PhoneValidation(private val applicationContext: Context, private val phoneState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        // Empty input gets its own message before the pattern is ever applied.
        if (phoneState.value.length > 0) {
            if (!Patterns.PHONE.matcher(phoneState.value).matches()) {
                Toast
                    .makeText(applicationContext, "Phone Number is invalid..", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast
                .makeText(applicationContext, "Please enter phone number", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
