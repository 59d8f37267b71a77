/*
 * Renders the grey prompt "Enter your name". No font size or family is given, so it takes the
 * surrounding text style.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsJobDetailsScreen13 {
    @Composable
    fun invoke() {
        Text(
            text = "Enter your name",
            color = Color(0xFFAAAAAA)
        )
    }
}
