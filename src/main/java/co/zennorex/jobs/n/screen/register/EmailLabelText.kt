/*
 * Shows the current email from shared state as grey text and recomposes when that state changes.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
internal fun EmailLabelText(emailState: MutableState<String>) {
    Text(text = emailState.value, color = Color(0xFF4A4A4A))
}
