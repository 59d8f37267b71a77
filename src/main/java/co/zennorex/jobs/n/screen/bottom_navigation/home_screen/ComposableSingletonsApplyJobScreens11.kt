/*
 * Holds one fixed, module-internal composable that draws "Start month" in opaque grey (0xFFAAAAAA)
 * with the Material3 Text.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsApplyJobScreens11 {
    val content: @Composable () -> Unit = {
        Text("Start month", color = Color(0xFFAAAAAA))
    }
}
