/*
 * Holds constant composable lambdas for a number text field: a placeholder text and a styled "Send
 * OTP" label.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

object ComposableSingletonsTextFieldWithCornerColorKt {
  internal val numberPlaceholder: @Composable () -> Unit = {
    Text("Enter your number", color = Color(4289374890))
  }

  /**
   * The RowScope receiver fits a button content slot. A FontFamily is built from the bundled font
   * resource each time this lambda composes.
   */
  internal val sendOtpLabel: @Composable RowScope.() -> Unit = {
    Text(
      "Send OTP",
      color = Color(4294967295),
      fontSize = 12.sp,
      fontWeight = FontWeight.W400,
      fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
  }
}
