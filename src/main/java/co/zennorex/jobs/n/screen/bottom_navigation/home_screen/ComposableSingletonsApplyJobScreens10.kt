/*
 * Holds one fixed, module-internal composable that draws "Enter your current company name" as
 * opaque grey (0xFFAAAAAA) text.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsApplyJobScreens10 {
    val content: @Composable () -> Unit = {
        Text("Enter your current company name", color = Color(0xFFAAAAAA))
    }
}
