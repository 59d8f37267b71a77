/*
 * Keeps one fixed row-scoped composable showing "Show Bottom Bar", using the Material Text rather
 * than Material3.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsApplyJobScreens1 {
    val content: @Composable RowScope.() -> Unit = {
        Text("Show Bottom Bar")
    }
}
