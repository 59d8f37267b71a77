/*
 * Holds a composable lambda that shows a Material circular progress indicator in a fixed color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed straight as AnimatedVisibility
 * content. The body uses nothing from that scope.
 */
internal val ProfileRegisterLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(color = Color(0xFF1ED292));
}
