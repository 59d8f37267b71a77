/*
 * Stores a composable lambda that shows a fixed email address string as text in one fixed color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ProfileDetailEditLambda8: @Composable () -> Unit = {
    Text(text = "user@mail.example", color = Color(0xFF4A4A4A));
}
