/*
 * Composable object with an empty invoke, so it adds no UI.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

internal object CompleteProfileScreenLambda8 {
  // Empty slot content.
  @Composable
  operator fun invoke() {
  }
}
