/*
 * Holds one composable lambda that renders the fixed prompt "Enter issuing organization" as 14 sp
 * text in the regular Poppins font.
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

internal object CompleteProfileScreenLambda34 {
    /**
     * The font comes from the poppins_regular resource, and the size in sp follows the system font
     * scale.
     */
    val content: @Composable () -> Unit = {
        Text(
             text = "Enter issuing organization", 
             color = Color(4290624957L), 
             fontSize = 14.sp, 
             fontWeight = FontWeight.W400, 
             fontFamily = FontFamily(Font(R.font.poppins_regular)))
    }
}
