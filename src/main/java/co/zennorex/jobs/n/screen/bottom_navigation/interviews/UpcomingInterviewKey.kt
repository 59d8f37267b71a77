/*
 * Returns the id of the upcoming interview at a given index, reading the current list on each
 * call; an index outside the list throws.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.runtime.snapshots.SnapshotStateList

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel

import kotlin.jvm.internal.Ref

class UpcomingInterviewKey(
    private val upComingInterviewList: Ref.ObjectRef<SnapshotStateList<InterviewUIModel>>
) {
    operator fun invoke(index: Int) = upComingInterviewList.element[index].id
}
