/*
 * Holds one composable lambda for an AnimatedVisibility content block that shows an indeterminate
 * circular progress spinner in a fixed color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("ktlint:standard:class-naming")
internal object CompleteProfileScreenLambda1 {
  val content: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(color = Color(0xFF1ED292))
  }
}
