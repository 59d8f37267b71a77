/*
 * Composable object whose invoke shows a single unchanging hint string in grey; nothing is read
 * from arguments or state.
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

internal object CompleteProfileScreenLambda50 {
  // Placeholder text for the certificate name input.
  @Composable
  operator fun invoke() {
    // A new FontFamily is built from the bundled regular font resource on each call. The styling
    // matches the sibling hint objects, so keep them in step.
    Text(
      text = "Enter certificate name",
      color = Color(0xFFBDBDBD),
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular)),
    )
  }
}
