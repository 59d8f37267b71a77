/*
 * Composable invoke with an empty body; calling it emits no UI.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

internal object CompleteProfileScreenLambda39 {
    @Composable
    operator fun invoke() {
    }
}
