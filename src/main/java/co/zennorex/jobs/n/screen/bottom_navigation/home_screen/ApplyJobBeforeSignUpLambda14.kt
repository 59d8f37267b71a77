/*
 * Holds a composable slot that draws the same gray "Enter your name" prompt as
 * ApplyJobBeforeSignUpLambda12, kept as its own object.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ApplyJobBeforeSignUpLambda14 {
    val lambda14: @Composable () -> Unit = { Text(text = "Enter your name", color = Color(0xFFAAAAAA)) }
}
