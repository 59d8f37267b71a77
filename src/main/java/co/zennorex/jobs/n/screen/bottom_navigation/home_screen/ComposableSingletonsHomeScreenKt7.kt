/*
 * Holds one lazy-list item lambda that shows the styled collection item for a given index.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeScreenKt7 {
    /**
     * The index is passed as decimal text, so index 3 becomes "3".
     */
    val lambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        StyleSevenCollectionListLayoutItem(
            index.toString(),
        )
    }
}
