/*
 * Renders one tab's title in Poppins at 14sp, coloring it by whether its own index matches the
 * shared selected index.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

class TabLabelContent(
  private val index: Int,
  private val title: String,
  private val tabIndex: MutableState<Int>,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {

    val fontFamily = FontFamily(Font(R.font.poppins_regular))

    // With tabIndex 1, the label at index 1 turns green while those at 0 and 2 stay gray, so every
    // label recolors whenever the shared index changes.
    val contentColor = if (tabIndex.value == index) {
      Color(0xFF1ED292)
    } else Color(0xFF757575)

    Text(
      text = title,
      color = contentColor,
      fontSize = 14.sp,
      fontWeight = FontWeight.W400,
      fontFamily = fontFamily
    )

  }
}
