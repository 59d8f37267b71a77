/*
 * Draws the fixed text "Enter certificate name" in 14sp grey Poppins. It takes no arguments and
 * reads no state, so every call renders the same label.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

internal object CompleteProfileComposable23 {
    @Composable
    fun invoke() {
        // FontFamily wraps only the regular Poppins resource, so weight 400 resolves to that file.
        // The colour's FF alpha makes it opaque, and 14.sp follows the device font scale.
        Text(
            text = "Enter certificate name",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
