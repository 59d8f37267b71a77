/*
 * Returns the list state's current layout info on demand, so snapshotFlow can re-read it and emit
 * again whenever scrolling or layout changes it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

internal class ListLayoutInfoProvider(
    private val listState: LazyListState
) : Function0<LazyListLayoutInfo> {
    override fun invoke(): LazyListLayoutInfo {
        return listState.layoutInfo
    }
}
