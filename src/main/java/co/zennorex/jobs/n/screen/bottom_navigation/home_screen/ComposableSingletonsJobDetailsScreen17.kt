/*
 * Composable with an empty body, so calling it emits no UI.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsJobDetailsScreen17 {
    @Composable
    fun invoke() {
    }
}
