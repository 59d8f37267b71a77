/*
 * Reads the given LazyListState's layout info again on every invocation, so each call reflects the
 * current layout.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class AllSearchItemsLayoutInfo(private val listState: LazyListState) : () -> LazyListLayoutInfo {

    override operator fun invoke(): LazyListLayoutInfo {
        return listState.layoutInfo
    }

}
