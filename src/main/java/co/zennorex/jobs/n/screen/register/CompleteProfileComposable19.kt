/*
 * Composable whose invoke emits no UI and reads no state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.Composable

internal object CompleteProfileComposable19 {
    @Composable
    fun invoke() {

    }
}
