/*
 * Holds a composable lambda whose empty body emits no UI.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object CompleteProfileScreenLambda13 {
  val content: @Composable () -> Unit = {
  }
}
