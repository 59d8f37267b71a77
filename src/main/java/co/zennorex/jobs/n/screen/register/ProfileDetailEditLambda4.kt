/*
 * Stores a composable lambda that shows the fixed text "Android Developer" in one fixed ARGB
 * color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ProfileDetailEditLambda4: @Composable () -> Unit = {
    Text(text = "Android Developer", color = Color(0xFF4A4A4A));
}
