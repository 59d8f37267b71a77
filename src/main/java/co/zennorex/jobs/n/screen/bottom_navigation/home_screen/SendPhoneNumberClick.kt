/*
 * Returns a click handler that checks the typed phone number against the selected country and, if
 * it passes, asks the view model to validate it in a coroutine. The handler does nothing while the
 * timer state is true. Otherwise it enables the next button and hides the keyboard before any
 * checks, so both happen even when a check fails. Each failed check shows a short toast instead of
 * proceeding.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.n.data.checkValidPhone
import co.zennorex.jobs.n.data.formatNumber
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.chaintech.cmpcountrycodepicker.model.CountryDetails

internal fun SendPhoneNumberClick(
    keyboardController: SoftwareKeyboardController?,
    selectedCountryState: MutableState<CountryDetails?>,
    applicationContext: Ref.ObjectRef<Context>,
    scope: CoroutineScope,
    isTimerRunningState: MutableState<Boolean>,
    nextBtnClickableState: MutableState<Boolean>,
    textState: MutableState<String>,
    viewModel: JobDetailViewModel,
) = { // Submit the entered phone number
    if (!isTimerRunningState.value == true) {
        // Enable the next button
        nextBtnClickableState.value = true

        // Hide keyboard
        keyboardController?.hide()

        // An empty field stops here with a toast; the country lookups below run only after this
        // and throw if no country is selected.
        if (textState.value.length > 0) {
            // The full number is the country's dial code followed by the typed text, so a code
            // "91" and text "98765" give "9198765".
            val phoneNumber =
                selectedCountryState.value!!.countryPhoneNumberCode + textState.value
            val countryCode = selectedCountryState.value!!.countryCode

            if (checkValidPhone(
                    applicationContext.element,
                    phoneNumber,
                    countryCode
                )
            ) {

                if (phoneNumber.isNotBlank() && countryCode.isNotBlank()) {
                    val formattedPhone = formatNumber(
                        phoneNumber,
                        countryCode
                    )
                    // A null or blank result from formatNumber ends with a toast, so the view
                    // model only ever receives a non-blank formatted number.
                    if (!formattedPhone.isNullOrBlank()) {
                        scope.launch {
                            // Validate the formatted phone number
                            viewModel.validatePhoneNumber(formattedPhone)
                        }
                    } else {
                        Toast.makeText(
                            applicationContext.element,
                            "Format Phone Number is null!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    // Only reached when one of the two is blank; a non-blank phone number means
                    // the country code was the blank one.
                    if (phoneNumber.isNotBlank()) {
                        Toast.makeText(
                            applicationContext.element,
                            "Country Code is null!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            applicationContext.element,
                            "Phone Number is null!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    applicationContext.element,
                    "Enter a valid phone number",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                applicationContext.element,
                "Please enter phone number",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
