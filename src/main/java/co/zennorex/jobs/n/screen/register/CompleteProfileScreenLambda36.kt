/*
 * Holds one composable lambda that renders the fixed text "Type Company" as 14 sp, weight 400 text
 * in the regular Poppins font.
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

internal object CompleteProfileScreenLambda36 {
    /**
     * The Long passed to Color here differs from the one used by the "Enter ..." prompts, so this
     * text gets a different shade.
     */
    val content: @Composable () -> Unit = {
        Text(
             text = "Type Company", 
             color = Color(4289374890L), 
             fontSize = 14.sp, 
             fontWeight = FontWeight.W400, 
             fontFamily = FontFamily(Font(R.font.poppins_regular)))
    }
}
