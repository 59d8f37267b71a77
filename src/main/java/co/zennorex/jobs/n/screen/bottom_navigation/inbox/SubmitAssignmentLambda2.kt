/*
 * Provides a composable slot with no receiver that draws gray "Type here..." text in 14 sp Poppins
 * regular.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

/**
 * It has the same text as offerResponseLambda7 but is 14 sp instead of 13 sp.
 */
internal val submitAssignmentLambda2: @Composable () -> Unit = { ->
  Text(
    color = Color(0xFFAAAAAA),
    text = "Type here...",
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
  )
}
