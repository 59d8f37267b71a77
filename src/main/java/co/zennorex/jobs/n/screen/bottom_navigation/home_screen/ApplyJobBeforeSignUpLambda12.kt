/*
 * Holds a no-argument composable slot that draws the gray prompt "Enter your name" in the default
 * text style.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ApplyJobBeforeSignUpLambda12 {
    val lambda12: @Composable () -> Unit = { Text(text = "Enter your name", color = Color(0xFFAAAAAA)) }
}
