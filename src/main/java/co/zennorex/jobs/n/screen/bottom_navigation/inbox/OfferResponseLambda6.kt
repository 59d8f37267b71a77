/*
 * Provides a row-scoped composable that draws a green "Sure" label in 14 sp Poppins.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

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
 * It uses the same font and size as offerResponseLambda5. It differs by its green color and its
 * weight of 600 instead of 400, so the two labels read as different actions.
 */
internal val offerResponseLambda6: @Composable RowScope.() -> Unit = { ->
  Text(
    color = Color(0xFF1ED292),
    text = "Sure",
    fontSize = 14.sp,
    fontWeight = FontWeight(600),
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
  )
}
