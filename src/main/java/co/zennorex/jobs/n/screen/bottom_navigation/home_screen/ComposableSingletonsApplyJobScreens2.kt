/*
 * Holds one fixed composable that draws "Start year" in opaque grey, matching lambda14 in
 * ComposableSingletonsApplyJobBeforeSignUp.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsApplyJobScreens2 {
    val content: @Composable () -> Unit = {
        Text("Start year", color = Color(0xFFAAAAAA))
    }
}
