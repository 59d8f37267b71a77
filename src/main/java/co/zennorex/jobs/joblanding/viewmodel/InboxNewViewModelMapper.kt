/*
 * Turns the inbox-with-count query result into the InboxUIModel rows the inbox shows, one row per
 * notification kept, in the order the query returned them.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel
import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery

object InboxNewViewModelMapper {
    /**
     * Null entries and a null data list are dropped; missing text becomes "".
     */
    fun mapResponseToViewModel(response: FetchInboxWithCountQuery.Data): List<InboxUIModel> =
        response.notificationsWithCount.dataFilterNotNull().orEmpty().map {
            // Arguments are positional, so they must follow InboxUIModel's constructor order;
            // noti_type alone is passed through without a fallback.
            InboxUIModel(
                it.id ?: "", it.candidate_id ?: "", it.reference_id ?: "", it.job_id ?: "", it.title ?: "",
                it.status ?: "", it.noti_type, it.updated_at ?: "", it.sender_name ?: "", it.sender_position ?: "",
                it.reference_application_id ?: "", it.offer_link ?: "", it.company_logo ?: "", it.company_name ?: ""
            )
        }
}
