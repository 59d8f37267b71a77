/*
 * Maps one page of the job search query to a flat list of JobSearchDataUIModel, one entry per job
 * in response.data, keeping their order.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import co.cyrevik.betterhr.job.without_auth.JobSearchQuery

object JobSearchViewModelMapper {
    fun mapResponseToViewModel(response: JobSearchQuery.JobLandingJobs): List<JobSearchDataUIModel> {
        return response.data.map { mapDataToJobSearchData(it) }
    }

    private fun mapDataToJobSearchData(data: JobSearchQuery.Data1): JobSearchDataUIModel {
        // Missing text becomes "", missing salaries 0.0, a missing CV count 0 and a missing
        // hide_salary false. company_logo is "" when either the company or its logo is null, and
        // published_date is stored through toString.
        return JobSearchDataUIModel(
            id = data.id,
            title = data.title ?: "",
            company_name = data.company_name ?: "",
            min_salary = data.min_salary ?: 0.0,
            max_salary = data.max_salary ?: 0.0,
            state_name = data.state_name ?: "",
            company_logo = data.company?.company_logo ?:"",
            cityName = data.city_name ?: "",
            createdDate = data.published_date.toString() ,
            currencyCode = data.currency_code ?: "",
            totalCVCount = data.total_cv_count ?: 0,
            hideSalaryOption = data.hide_salary ?: false
        )


    }
}
