/*
 * Renders the grey prompt "Enter email address". No font size or family is given, so it takes the
 * surrounding text style.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsJobDetailsScreen15 {
    @Composable
    fun invoke() {
        Text(
            text = "Enter email address",
            color = Color(0xFFAAAAAA)
        )
    }
}
