/*
 * Gives snapshotFlow a lambda that reads the list's layout info, so each layout change emits.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

fun listLayoutInfo(listState: LazyListState): () -> LazyListLayoutInfo {
    return {
        listState.layoutInfo
    }
}
