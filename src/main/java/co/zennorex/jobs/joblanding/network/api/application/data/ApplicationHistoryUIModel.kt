package co.zennorex.jobs.joblanding.network.api.application.data

import kotlinx.serialization.Serializable

/**
 * One step of an application's status history.
 */
@Serializable
data class ApplicationHistoryUIModel(
    val id: String,
    val applicationStatus: String,
    val applicationDate: String,
    val applicationTitle: String,
    val haveAssignment: Boolean,
    val isAssignmentSubmmitted: Boolean,
)
