/*
 * Draws the fixed text "Enter Description" as a single 14sp light-grey Text. It has no parameters
 * and no state, so every invocation produces identical output.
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

internal object CompleteProfileComposable18 {
    @Composable
    fun invoke() {
        // The colour is ARGB with full opacity, and weight 400 pairs with the regular Poppins
        // face. CompleteProfileComposable25 emits the identical Text, so the two must be kept in
        // step by hand.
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
