/*
 * Draws the fixed text "Type Degree" as a 14sp grey Text. Its output is identical to
 * CompleteProfileComposable16, so edits to one are not reflected in the other.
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

internal object CompleteProfileComposable22 {
    @Composable
    fun invoke() {
        // The colour is an opaque light grey in ARGB form, and FontWeight(400) is normal weight,
        // consistent with the regular Poppins font loaded from R.font for this Text.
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
