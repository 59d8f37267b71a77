/*
 * Draws the fixed text "Enter Description" in 14sp grey Poppins. It matches
 * CompleteProfileComposable18 exactly, and with no parameters it renders identically on every
 * call.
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

internal object CompleteProfileComposable25 {
    @Composable
    fun invoke() {
        // The FF alpha keeps the grey opaque, and FontWeight(400) is normal weight, matching the
        // single regular Poppins resource. Because 14.sp is scale-aware, the text grows with the
        // user's font-size setting.
        Text(
            text = "Enter Description",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
