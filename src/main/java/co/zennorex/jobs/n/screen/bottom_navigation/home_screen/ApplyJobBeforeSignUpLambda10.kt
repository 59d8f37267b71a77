/*
 * Stores a RowScope composable that draws the "Send OTP" label in opaque white at 12 sp in
 * regular-weight Poppins.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

internal object ApplyJobBeforeSignUpLambda10 {
    /**
     * The FontFamily is built inside the lambda, so a new family object is created each time this
     * slot is composed rather than being shared.
     */
    val lambda10: @Composable RowScope.() -> Unit = {
        Text(
            text = "Send OTP",
            color = Color(0xFFFFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
        )
    }
}
