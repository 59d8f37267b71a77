/*
 * Holds one shared composable, made once with the object: a green CircularProgressIndicator
 * centred in a box that fills its space. It is typed as AnimatedVisibility content, so it can be
 * passed straight to one.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsHomeScreenKt1 {
    /**
     * The loader shown while the page's sections load.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(0xFF1ED292))
        }
    }
}
