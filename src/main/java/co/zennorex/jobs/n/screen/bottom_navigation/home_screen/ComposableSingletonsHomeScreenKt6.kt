/*
 * Holds one shared lazy-list placeholder: a 142 by 173 dp grey box with 8 dp rounded corners. It
 * is typed as item content taking an index, so it fits items(count) directly. The index is unused,
 * so every slot looks the same.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsHomeScreenKt6 {
    /**
     * A grey placeholder the size of a StyleThree card.
     */
    val lambda: @Composable LazyItemScope.(Int) -> Unit = {
        Box(Modifier.size(142.dp, 173.dp).background(Color(0xFFF2F2F2), RoundedCornerShape(8.dp)))
    }
}
