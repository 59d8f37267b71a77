/*
 * Shows an indeterminate spinner in the green accent colour. As an AnimatedVisibilityScope
 * extension, it runs only inside animated-visibility content, where the caller decides its size
 * and placement.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

//----- Circular Progress Bar
internal object ComposableSingletonsJobDetailsScreen12 {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        CircularProgressIndicator(
            color = Color(0xFF1ED292)
        )
    }
}
