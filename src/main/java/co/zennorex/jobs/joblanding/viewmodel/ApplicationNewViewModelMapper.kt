/*
 * Converts the applications-with-company list into ApplicationUIModel items one for one, keeping
 * server order and filling missing strings with "" and missing flags with false.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationHistoryUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery

object ApplicationNewViewModelMapper {
    fun mapResponseToViewModel(response: FetchApplicationNewQuery.Data): List<ApplicationUIModel> =
        response.applicationsWithCompany.map {
            // Arguments go by position, so their order must match ApplicationUIModel; company_name
            // is passed without a default, while the logo and company id fall back to "".
            ApplicationUIModel(
                it.id, it.subdomain ?: "", it.reference_job_id ?: "", it.job_title ?: "", it.status ?: "",
                it.applied_date ?: "", it.current_job_title ?: "", it.current_company ?: "", it.working_since ?: "",
                it.have_assignment ?: false, it.assignment_submitted ?: false, it.updated_at ?: "",
                it.applicationHistoriesFilterNotNull().orEmpty().map { h ->
                    ApplicationHistoryUIModel(
                        h.application_id ?: "", h.application_status ?: "", h.application_date ?: "",
                        h.application_title ?: "", h.have_assignment ?: false, h.assignment_submitted ?: false
                    )
                },
                it.company_name, it.company_logo ?: "", it.company_id ?: ""
            )
        }
}
