/*
 * Draws the fixed text "Enter School/ University" in 14sp grey Poppins. It takes no parameters, so
 * the wording and style stay fixed for every caller.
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

internal object CompleteProfileComposable21 {
    @Composable
    fun invoke() {
        // The literal keeps a space after the slash exactly as written. Weight 400 is normal and
        // matches the regular Poppins resource, and the sp unit lets the text follow the system
        // font scale.
        Text(
            text = "Enter School/ University",
            color = Color(0xFFBDBDBD),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular),
            ),
            fontWeight = FontWeight(400)
        )
    }
}
