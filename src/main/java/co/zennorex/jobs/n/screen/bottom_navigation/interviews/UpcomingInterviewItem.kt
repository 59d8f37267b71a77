/*
 * Lays out one upcoming interview as a full-width FlowRow that takes the row content from
 * UpcomingInterviewContent.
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
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun LazyItemScope.UpcomingInterviewItem(
    upComingInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>,
    index: Int,
    navController: NavController,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 1
    ) {
        // The ref itself, not a copy of its list, is passed on together with the index.
        UpcomingInterviewContent(
            upComingInterviewList = upComingInterviewList,
            index = index,
            navController
        )
    }
}
