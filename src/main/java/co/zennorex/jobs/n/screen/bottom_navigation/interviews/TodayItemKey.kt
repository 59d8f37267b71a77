package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.runtime.snapshots.SnapshotStateList

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel

// Stable key of a today's interview item
fun todayItemKey(
    todayInterviewList: SnapshotStateList<InterviewUIModel>,
    itemIndex: Int,
) = todayInterviewList[itemIndex].id
