/*
 * Draws one tab's title, and its colour depends on whether the shared selected-tab index equals
 * this tab's index.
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

private class TabTitleContent(
    private val index: Int,
    private val title: String,
    private val tabIndex: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = title,
            color = if (tabIndex.value == index)
                Color(0xFF1ED292)
            else
                Color(0xFF757575),
            fontWeight = FontWeight.W500,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
