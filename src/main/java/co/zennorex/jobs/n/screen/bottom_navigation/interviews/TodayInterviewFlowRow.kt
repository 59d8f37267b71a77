/*
 * Wraps one of today's interviews, chosen by its index, in a full-width flow row that serves as a
 * lazy list item.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel

/**
 * FlowRow belongs to an experimental layout API, so the opt-in is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.TodayInterviewFlowRow(
    todayInterviewList: SnapshotStateList<InterviewUIModel>,
    itemIndex: Int,
    navController: NavController,
) {
    // With maxItemsInEachRow set to 1, any further child wraps onto its own row, 8 dp below the
    // previous one.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 1,
    ) {
        // The chip receives the whole list and the index rather than a single item, along with
        // navController.
        InterviewChip(
            todayInterviewList = todayInterviewList,
            index = itemIndex,
            navController = navController,
        )
    }
}
