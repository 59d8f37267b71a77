/*
 * Keeps a single RowScope composable that draws the label "Show Bottom Bar" with the older
 * Material Text, not Material3.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ApplyJobBeforeSignUpLambda1 {
    val lambda1: @Composable RowScope.() -> Unit = { Text("Show Bottom Bar") }
}
