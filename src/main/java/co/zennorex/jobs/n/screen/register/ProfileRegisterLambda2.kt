/*
 * Stores a composable lambda that shows the text "Enter your name" in a fixed ARGB color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ProfileRegisterLambda2: @Composable() () -> Unit = {
    Text(text = "Enter your name", color = Color(0xFFAAAAAA));
}
