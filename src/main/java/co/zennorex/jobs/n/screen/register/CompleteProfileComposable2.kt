/*
 * Draws the fixed text "Enter credential URL" in 14sp grey Poppins. Because it takes no arguments,
 * callers cannot change its wording or styling.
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

internal object CompleteProfileComposable2 {
    @Composable
    fun invoke() {
        // Alpha byte FF keeps the grey opaque. FontWeight(400) is normal weight, matching the
        // regular Poppins font file, and the font size is in sp, so it scales with the user's
        // text-size setting.
        Text(
            text = "Enter credential URL",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
