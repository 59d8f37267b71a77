/*
 * Draws a grey dash, centred across the full width, as a visual divider.
 */
package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Dash separator.
 */
@Composable
fun DashSeparator() {
    // The full-width modifier and centred text alignment together keep the dash in the horizontal
    // middle of its parent.
    Text(
        text = "—",
        color = Color(0xFFAAAAAA),
        modifier = Modifier
                .fillMaxWidth(),
        style = TextStyle(
            textAlign = TextAlign.Center,
        ),
    )
}
