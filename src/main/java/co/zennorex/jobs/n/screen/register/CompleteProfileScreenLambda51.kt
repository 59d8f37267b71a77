/*
 * Composable object drawing one fixed hint line in grey; the invoke method takes no input and
 * remembers nothing between calls.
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

internal object CompleteProfileScreenLambda51 {
  // Placeholder text for the issuing organization input.
  @Composable
  operator fun invoke() {
    // Only the string differs from the other hint objects. The fixed 14 sp size, W400 weight, grey
    // color and regular font resource are copied into each one.
    Text(
      text = "Enter issuing organization",
      color = Color(0xFFBDBDBD),
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular)),
    )
  }
}
