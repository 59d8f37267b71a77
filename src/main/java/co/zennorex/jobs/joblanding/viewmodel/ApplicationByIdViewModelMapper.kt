/*
 * Turns one application from the by-id query into an ApplicationByIdUIModel, passing fields by
 * position and replacing each missing string with "" and each missing flag with false; only id is
 * used as it comes.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationByIdUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationHistoryUIModel
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery

object ApplicationByIdViewModelMapper {
    /**
     * Null history entries are dropped; the query carries no history title, so it is empty.
     */
    fun mapDataToViewModel(data: FetchApplicationByIdQuery.Application): ApplicationByIdUIModel =
        ApplicationByIdUIModel(
            data.id, data.subdomain ?: "", data.reference_job_id ?: "", data.job_title ?: "", data.status ?: "",
            data.applied_date ?: "", data.current_job_title ?: "", data.current_company ?: "", data.working_since ?: "",
            data.applicationHistoriesFilterNotNull().orEmpty().map {
                // Each history entry takes its own id, whereas ApplicationNewViewModelMapper uses
                // application_id.
                ApplicationHistoryUIModel(
                    it.id, it.application_status ?: "", it.application_date ?: "", "",
                    it.have_assignment ?: false, it.assignment_submitted ?: false
                )
            }
        )
}
