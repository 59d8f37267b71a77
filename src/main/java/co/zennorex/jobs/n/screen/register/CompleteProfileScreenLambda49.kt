/*
 * Composable object whose invoke draws nothing when called from a composition.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

internal object CompleteProfileScreenLambda49 {
  // Empty slot content.
  @Composable
  operator fun invoke() {
  }
}
