package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * Input longer than one character is ignored. index must be a valid position in codeState.
 */
internal fun OtpDigitChanged(
    index: Int,
    otpLength: Int,
    focusRequesters: List<FocusRequester>,
    onOtpEntered: (String) -> Unit,
    focusManager: FocusManager,
    codeState: MutableState<List<String>>,
) = { value: String ->
    if (value.length <= 1) {

        // Update OTP digit at index
        val newDigits = codeState.value.toMutableList()
        newDigits[index] = value

        // Assigning a new list notifies Compose; mutating the old list in place would not.
        codeState.value = newDigits

        // Move focus to next field if input is not empty
        if (value.isNotEmpty() && index < otpLength - 1) {
            focusRequesters[index + 1]
                .requestFocus()
        } else if (value.isEmpty()) {
            // Move to previous field if input is empty
            if (index > 0) {
                focusRequesters[index - 1]
                    .requestFocus()
            }
        }

        // Report the full OTP once entered
        if (codeState.value.joinToString("").length == otpLength) {
            // The joined length reaches otpLength only when every field holds exactly one
            // character.
            onOtpEntered(codeState.value.joinToString(""))
            focusManager.clearFocus()
        }
    }
}
