package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

// Current layout info of the list, read inside snapshotFlow
fun listLayoutInfo(listState: LazyListState): LazyListLayoutInfo = listState.layoutInfo
