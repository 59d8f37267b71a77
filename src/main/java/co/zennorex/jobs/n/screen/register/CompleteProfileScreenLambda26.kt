/*
 * Holds a composable lambda that emits no UI when invoked.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

// Empty composable slot.
internal object CompleteProfileScreenLambda26 {
    val content: @Composable () -> Unit = {
    }
}
