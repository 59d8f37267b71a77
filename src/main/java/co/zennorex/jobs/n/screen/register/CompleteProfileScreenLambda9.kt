/*
 * Composable object whose invoke draws a fixed grey hint line for entering a language, with no
 * parameters or state.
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

internal object CompleteProfileScreenLambda9 {
  // Placeholder text for the language input.
  @Composable
  operator fun invoke() {
    // Styling is copied literally from the other hint objects: 14 sp, W400 weight and the bundled
    // regular font resource.
    Text(
      text = "Enter language",
      color = Color(0xFFBDBDBD),
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular)),
    )
  }
}
