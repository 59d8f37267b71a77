/*
 * Composable object whose invoke draws one grey hint line. Its text and styling are the same as
 * CompleteProfileScreenLambda5, so both give the same output.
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

internal object CompleteProfileScreenLambda7 {
  // Placeholder text for the skill input.
  @Composable
  operator fun invoke() {
    // Style values are literals, so editing this copy alone will make the two skill hints look
    // different.
    Text(
      text = "Enter skill",
      color = Color(0xFFBDBDBD),
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular)),
    )
  }
}
