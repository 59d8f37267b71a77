/*
 * Provides AnimatedVisibility content that shows a green indeterminate spinner.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The spinner is indeterminate because no progress value is passed. It comes from the Material
 * library, not Material 3.
 */
internal val submitAssignmentLambda1: @Composable AnimatedVisibilityScope.() -> Unit = { ->
  CircularProgressIndicator(
    color = Color(0xFF1ED292),
  )
}
