package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel

// Observe scroll position to detect when user reaches the end
suspend fun observeScrollEnd(
    listState: LazyListState,
    viewModel: InterviewViewModel,
) {
    // Emits whenever the layout info changes. The collect suspends until the calling coroutine is
    // cancelled.
    snapshotFlow {
        listLayoutInfo(listState)
    }
        .collect(ScrollEndDetector(viewModel))
}
