/*
 * Maps one page of the filtered job landing query to the same JobSearchDataUIModel list used for
 * plain search, keeping the order of response.data.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery

object JobSearchWithFilterViewModelMapper {
    fun mapResponseToViewModel(response: JobLandingJobsQuery.JobLandingJobs): List<JobSearchDataUIModel> {
        return response.data.map { mapDataToJobSearchData(it) }
    }

    private fun mapDataToJobSearchData(data: JobLandingJobsQuery.Data1): JobSearchDataUIModel {
        // Uses the same defaults as the unfiltered search mapping: absent strings become "",
        // salaries 0.0, total_cv_count 0 and hide_salary false. A null company gives an empty
        // logo, and published_date is stored through toString.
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
