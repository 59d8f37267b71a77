/*
 * Draws the fixed text "Enter country" as a 14sp grey Text in regular Poppins. It has no inputs
 * and no remembered state, so every recomposition draws the same result.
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

internal object CompleteProfileComposable20 {
    @Composable
    fun invoke() {
        // The styling matches the other single-Text composables in this package: colour
        // 0xFFBDBDBD, 14sp and weight 400. Only the string literal differs, so this literal is the
        // one value to change.
        Text(
            text = "Enter country",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
