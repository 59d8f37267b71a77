/*
 * Emits one Text showing the fixed string "Type Something" in grey at 14sp and weight 400, set in
 * the poppins_regular font resource.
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

internal object CompleteProfileScreenLambda38 {
    @Composable
    operator fun invoke() {
        // Color takes a packed ARGB value, so the leading FF makes the grey fully opaque; W400 is
        // the weight Font() declares by default, so it matches the family's single font.
        Text(
            text = "Type Something",
            color = Color(0xFFAAAAAA),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
