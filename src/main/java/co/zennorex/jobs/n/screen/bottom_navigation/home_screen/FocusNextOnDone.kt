/*
 * Builds a keyboard action handler for one OTP field: it moves focus to the next field's
 * requester, or clears focus when the field is last.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

internal fun FocusNextOnDone(
    index: Int,
    otpLength: Int,
    focusRequesters: List<FocusRequester>,
    focusManager: FocusManager
) = { _: KeyboardActionScope ->
    if (index + 1 < otpLength) {
        focusRequesters[index + 1].requestFocus()
    } else {
        focusManager.clearFocus()
    }
}
