/*
 * Turns the plain notifications query result into the same InboxUIModel rows the with-count mapper
 * builds, so either query can feed one inbox list.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel
import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery

object InboxViewModelMapper {
    /**
     * The older query carries no offer link or company, so those fields are empty.
     */
    fun mapResponseToViewModel(response: FetchNotificationsQuery.Data): List<InboxUIModel> =
        response.notifications.map {
            // Every entry is mapped, in order, with no null filtering; the last three positions
            // are the ones InboxNewViewModelMapper fills from its query.
            InboxUIModel(
                it.id ?: "", it.candidate_id ?: "", it.reference_id ?: "", it.job_id ?: "", it.title ?: "",
                it.status ?: "", it.noti_type, it.updated_at ?: "", it.sender_name ?: "", it.sender_position ?: "",
                it.reference_application_id ?: "", "", "", ""
            )
        }
}
