/*
 * Flattens the paginated saved-jobs query into SaveJobsUIModel rows, each combining the saved
 * entry with a summary of its job and company.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsCompanyUIModel
import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery

object SavedJobsViewModelMapper {

    fun mapDataToViewModel(data: JobLandingSavedJobsWithPaginationQuery.Data): List<SaveJobsUIModel> {
        // Null entries are dropped, so the result can be shorter than the page. job and its
        // company are read without safe calls, so each remaining entry must carry both.
        return data.saveJobsWithCompany.data.filterNotNull().map {
            SaveJobsUIModel(
                id = it.id ?: "",
                savedJobsCompanyUIModel = SavedJobsCompanyUIModel(
                    id=it.job.company_id,
                    companyName = it.job.company.name ?: "",
                    companyLogo = it.job.company.company_logo ?: "",
                ),
                title = it.job.title ?: "",
                stateName = it.job.state_name ?: "",
                hiringDate = "",
                createdDate = it.job.published_date.toString() ,
                minSalary = it.job.min_salary ?: 0.0,
                maxSalary = it.job.max_salary ?: 0.0,
                currencyCode = it.job.currency_code ?: "",
                hideSalaryOption = it.job.hide_salary ?:false,
                jobId = it.job_id ?: ""
            )
        }
    }

}
