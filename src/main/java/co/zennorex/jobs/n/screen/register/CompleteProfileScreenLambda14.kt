/*
 * Holds one composable lambda that shows the fixed prompt "Enter country" as one Material 3 Text
 * in a fixed color at 14 sp.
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

@Suppress("ktlint:standard:class-naming")
internal object CompleteProfileScreenLambda14 {
  /**
   * The family is built from the single poppins_regular resource, and W400 matches that font's
   * default weight, so no synthetic bolding occurs.
   */
  val content: @Composable () -> Unit = {
    Text(text = "Enter country", color = Color(0xFFBDBDBD), fontSize = 14.sp, fontWeight =
        FontWeight.W400, fontFamily = FontFamily(Font(R.font.poppins_regular)))
  }
}
