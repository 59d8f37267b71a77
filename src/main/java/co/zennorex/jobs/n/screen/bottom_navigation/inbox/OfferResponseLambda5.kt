/*
 * Provides a row-scoped composable that draws a gray "Cancel" label in 14 sp Poppins regular.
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
 * The RowScope receiver means it can be passed wherever row-scoped content is expected, such as a
 * Material 3 button's content slot.
 */
internal val offerResponseLambda5: @Composable RowScope.() -> Unit = { ->
  Text(
    color = Color(0xFFAAAAAA),
    text = "Cancel",
    fontSize = 14.sp,
    fontWeight = FontWeight(400),
    fontFamily = FontFamily(Font(R.font.poppins_regular)),
  )
}
