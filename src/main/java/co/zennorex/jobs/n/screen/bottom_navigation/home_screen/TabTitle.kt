/*
 * Draws one tab's title in the regular Poppins font at 14sp. The title is green when the shared
 * selected-tab index equals this tab's index and grey otherwise. Because it reads that state, the
 * title recolours whenever TabSelector changes the index.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

internal class TabTitle(
    private val index: Int,
    private val title: String,
    private val tabIndex: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The font family is built again each time this title recomposes.
        val primaryPoppins = FontFamily(Font(R.font.poppins_regular))
        Text(
            text = title,
            color = if (tabIndex.value == index)
                Color(0xFF1ED292) else Color(0xFF757575),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = primaryPoppins
        )
    }
}
