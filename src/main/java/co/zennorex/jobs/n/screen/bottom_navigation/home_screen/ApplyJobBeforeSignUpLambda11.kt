/*
 * Provides a composable slot that draws a centered em dash in light gray across the full available
 * width.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

internal object ApplyJobBeforeSignUpLambda11 {
    /**
     * fillMaxWidth together with center alignment keeps the dash in the middle of whatever width
     * the caller gives this slot.
     */
    val lambda11: @Composable () -> Unit = {
        Text(
            text = "\u2014",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFAAAAAA),
            style = TextStyle(textAlign = TextAlign.Center),
        )
    }
}
