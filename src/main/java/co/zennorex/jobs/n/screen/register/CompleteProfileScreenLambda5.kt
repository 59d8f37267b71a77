/*
 * Composable object whose invoke draws one fixed grey hint line; it takes no parameters and holds
 * no state, so each call looks the same.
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

internal object CompleteProfileScreenLambda5 {
  // Placeholder text for the skill input.
  @Composable
  operator fun invoke() {
    // Color, size, weight and font are written out here and again in each other hint object, so a
    // style change must be repeated in all of them.
    Text(
      text = "Enter skill",
      color = Color(0xFFBDBDBD),
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular)),
    )
  }
}
