/*
 * Draws the fixed text "Type Field Name" as a single 14sp grey Text. It is identical in output to
 * CompleteProfileComposable17, so the two need to be changed together.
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

internal object CompleteProfileComposable24 {
    @Composable
    fun invoke() {
        // The colour is opaque light grey given as ARGB, and weight 400 is normal. This matches
        // the regular Poppins face, which is the only font in this FontFamily.
        Text(
            text = "Type Field Name",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
