/*
 * Holds a reusable content block for an animated visibility region that shows a loading spinner.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsJobDetailsScreenKt1 {
    /**
     * The indicator has no progress value, so it spins indefinitely and is tinted with a fixed
     * brand color.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            color = Color(0xFF1ED292),
        )
    }
}
