/*
 * Fills a lazy column with a today section and an upcoming section, each made of a header item
 * followed by one item per interview, then adds a progress spinner while the UI state reports
 * loading. Both lists sit in Ref.ObjectRef holders and are read through element each time invoke
 * runs, so the lists the refs point at during that call decide the item counts. Item keys come
 * from todayItemKey and UpcomingInterviewKey.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIState
import kotlin.jvm.internal.Ref

internal class InterviewsListBuilder(
    private val todayInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>,
    private val upComingInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>,
    private val navController: NavController,
    private val uiStateDelegate: State<InterviewUIState>
) : Function1<LazyListScope, Unit> {
    /**
     * Screen order follows call order: today header, today rows, upcoming header, upcoming rows,
     * then the spinner.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = { TodayHeaderItem(todayInterviewList.element) }
        )
        // With an empty today list, the count is zero and only the header item appears.
        lazyColumn.items(
            count = todayInterviewList.element.size,
            key = { todayItemKey(todayInterviewList.element, it) },
            itemContent = { index -> TodayInterviewFlowRow(todayInterviewList.element, index, navController) }
        )
        lazyColumn.item(
            content = { UpcomingInterviewsHeader(todayInterviewList, upComingInterviewList)(this) }
        )
        lazyColumn.items(
            count = upComingInterviewList.element.size,
            key = { UpcomingInterviewKey(upComingInterviewList)(it) },
            itemContent = { index -> UpcomingInterviewItem(upComingInterviewList, index, navController) }
        )
        // The spinner is appended as the final item, so it shows below all interviews.
        if (uiStateDelegate.value.isLoading) {
            lazyColumn.item(
                content = { CircularProgressIndicator(color = Color(0xFF1ED292)) }
            )
        }
    }
}
