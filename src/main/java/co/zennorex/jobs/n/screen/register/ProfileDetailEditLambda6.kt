/*
 * Stores a composable lambda that shows a fixed phone number string as text in a fixed color.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ProfileDetailEditLambda6: @Composable () -> Unit = {
    Text(text = "+15550100123", color = Color(0xFF4A4A4A))
}
