/*
 * Composable object whose invoke emits no UI at all when invoked.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

internal object CompleteProfileScreenLambda6 {
  // Empty slot content.
  @Composable
  operator fun invoke() {
  }
}
