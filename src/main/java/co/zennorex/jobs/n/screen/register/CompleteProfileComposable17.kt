/*
 * Draws the fixed text "Type Field Name" in 14sp grey Poppins. It has no inputs or state, so its
 * output never varies between calls.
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

internal object CompleteProfileComposable17 {
    @Composable
    fun invoke() {
        // FontFamily is rebuilt from the single regular Poppins resource on each call.
        // CompleteProfileComposable24 carries the same text, colour, size and weight, so a style
        // change has to be made in both places.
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
