/*
 * Holds one fixed, module-internal composable that is empty and draws nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsApplyJobScreens3 {
    val content: @Composable () -> Unit = {
    }
}
