package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsCompanyUIModel
import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery

object SavedJobsViewModelMapper {

    fun mapDataToViewModel(data: JobLandingSavedJobsWithPaginationQuery.Data): List<SaveJobsUIModel> {
        // Keeps response order; an empty page gives an empty list. The company id comes from the
        // job's company_id, not from the company object.
        return data.saveJobsWithCompany.data.map {
            // id is the saved entry's id and jobId the job's id; either becomes "" when missing.
            // Salaries default to 0.0 and hideSalary to false.
            SaveJobsUIModel(
                id = it.id ?: "",
                company = SavedJobsCompanyUIModel(
                    id=it.job.company_id,
                    name = it.job.company.name ?: "",
                    companyLogo = it.job.company.company_logo ?: "",
                ),
                title = it.job.title ?: "",
                cityName = it.job.state_name ?: "",
                daysLeft = "",
                publishedDate = it.job.published_date.toString() ,
                minSalary = it.job.min_salary ?: 0.0,
                maxSalary = it.job.max_salary ?: 0.0,
                currencyCode = it.job.currency_code ?: "",
                hideSalary = it.job.hide_salary ?:false,
                jobId = it.job_id ?: ""
            )
        }
    }

}
