package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery

object ApplicationViewModelMapper {
    /**
     * The older query carries no history, update time or company: companyName is null and the
     * company is looked up apart.
     */
    fun mapResponseToViewModel(response: FetchApplicationQuery.Data): List<ApplicationUIModel> =
        response.applications.map {
            ApplicationUIModel(
                it.id, it.subdomain ?: "", it.reference_job_id ?: "", it.job_title ?: "", it.status ?: "",
                it.applied_date ?: "", it.current_job_title ?: "", it.current_company ?: "", it.working_since ?: "",
                it.have_assignment ?: false, it.assignment_submitted ?: false, "", emptyList(), null, "", ""
            )
        }
}
