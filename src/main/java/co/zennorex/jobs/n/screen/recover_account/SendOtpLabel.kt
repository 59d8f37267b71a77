package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import co.zennorex.jobs.n.R

/**
 * Label for the Send OTP button.
 */
@Composable
internal fun RowScope.SendOtpLabel() = Text(
    text = "Send OTP",
    color = Color(0xFFFFFFFF),
    fontSize = 14.sp,
    fontWeight = FontWeight.W400,
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
)
