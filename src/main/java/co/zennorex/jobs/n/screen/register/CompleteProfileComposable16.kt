/*
 * Draws the fixed text "Type Degree" as one 14sp grey Material 3 Text. It takes no parameters and
 * reads no state, so every call renders the same thing.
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

internal object CompleteProfileComposable16 {
    @Composable
    fun invoke() {
        // Alpha byte FF makes the grey fully opaque, and FontWeight(400) is normal weight,
        // matching the regular Poppins file from R.font. CompleteProfileComposable22 renders this
        // same text and style, so changing one does not change the other.
        Text(
            text = "Type Degree",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
