/*
 * Supplies the list's current layout info to snapshotFlow, and reading it there lets the flow emit
 * again whenever the layout changes.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

internal class LayoutInfoProvider(
    private val listState: LazyListState
) : () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo = listState.layoutInfo
}
