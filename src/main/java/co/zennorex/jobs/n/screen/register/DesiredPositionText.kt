/*
 * Shows the desired-position text in fixed dark grey; reading the state's value recomposes it on
 * each change.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
internal fun DesiredPositionText(updateDesiredPosition: MutableState<String>) {
    Text(text = updateDesiredPosition.value, color = Color(0xFF4A4A4A))
}
