/*
 * Turns the public job list query result into a list of UI rows, one per job in the same order,
 * each holding the job id and an optional company summary.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.application.data.CompanyInfoUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

object JobLandingJobListViewModelMapper {

    fun mapResponseToViewModel(response: JobLandingJobListQuery.Data): List<JobLandingJobListUIModel> {
        return response.jobLandingJobList.map { mapDataToCompanyInfo(it) }
    }

    fun mapDataToCompanyInfo(data: JobLandingJobListQuery.JobLandingJobList): JobLandingJobListUIModel {
        // A null company gives a null company in the row. A null or blank name or logo, such as "
        // ", is replaced by an empty string.
        val company = data.company?.let {
            CompanyInfoUIModel(
                id = it.id,
                companyName = if (!it.name.isNullOrBlank()) it.name else "",
                companyLogo = if (!it.company_logo.isNullOrBlank()) it.company_logo ?: "" else ""
            )
        }

        return JobLandingJobListUIModel(
            id = data.id,
            company = company
        )
    }
}
