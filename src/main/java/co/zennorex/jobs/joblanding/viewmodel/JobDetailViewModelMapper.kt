/*
 * Converts two GraphQL query results for a single job into UI models: the saved-job lookup for one
 * job id and the public job-detail record. The two methods are stateless and independent of each
 * other. Nullable text falls back to "", numbers to 0 or 0.0, and the salary-hiding flag to false.
 * Some nested values are required and are unwrapped with !!.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.FetchSaveJobDatUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.FetchSaveJobsUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailCompanyUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIModel
import co.cyrevik.betterhr.job.with_auth.FetchSaveJobByJobIdQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery

object JobDetailViewModelMapper {

    /**
     * A null data yields a model whose data is null. A non-null data must carry
     * fetchSaveJobByJobId, since each of the three reads unwraps it with !! and would throw
     * NullPointerException.
     */
    fun mapFetchSaveJobDataToViewModel(data: FetchSaveJobByJobIdQuery.Data?): FetchSaveJobsUIModel {
        return if (data != null) {
            val model = FetchSaveJobDatUIModel(
                id = data.fetchSaveJobByJobId!!.id ?: "",
                jobId = data.fetchSaveJobByJobId!!.job_id ?: "",
                candidateId = data.fetchSaveJobByJobId!!.candidate_id ?: ""
            )

            FetchSaveJobsUIModel(data = model)
        } else {
            FetchSaveJobsUIModel(null)
        }
    }


    /**
     * Copies each field of the landing job into JobDetailUIModel, renaming snake_case fields to
     * camelCase. For example, min_salary null and max_salary 5000.0 become 0.0 and 5000.0.
     */
    fun mapDataToViewModel(data: JobLandingJobDetailQuery.JobLandingJob): JobDetailUIModel {
        return JobDetailUIModel(
            id = data.id,
            companyId=data.company_id ?:"",
            position = data.title ?: "",
            departmentId = data.department_id ?: "",
            locationId = data.location_id ?: "",
            countryId = data.country_id ?: "",
            publishedDate = data.published_date.toString() ,

            stateId = data.state_id ?: "",
            cityName = data.city_name ?: "",
            cityId = data.city_id ?: "",
            stateName = data.state_name ?: "",
            hiringDate = data.hiring_date ?: "",


            seniorityLevel = data.seniority_level!!.name,
            employmentType = data.employment_type!!.name,
            workplaceType = data.workplace_type!!.name,
            officeAddress = data.office_address ?: "",

            currencyCode = data.currency_code ?: "",
            minSalary = data.min_salary ?: 0.0,
            maxSalary = data.max_salary ?: 0.0,
            description = data.description ?: "",

            requirement = data.requirement ?: "",
            benefitsAndPerks = data.benefits_and_perks ?: "",
            overview = data.overview ?: "",
            status = data.status!!.name,


            last3ViewCount = data.last3_view_count ?: 0,
            last3ConversationRate = data.last3_conversation_rate ?: 0,


            last3CvCount = data.last3_cv_count ?: 0,
            company = JobDetailCompanyUIModel(
                id = data.company!!.id,
                name = data.company!!.name,
                subDomain = data.company!!.subdomain,
                companyLogo = data.company!!.company_logo ?: "",
                coverImage = data.company!!.cover_image ?: ""
            ),
            totalCvCount = data.total_cv_count ?: 0,
            totalViewCount = data.total_view_count ?: 0,
            hideSalary = data.hide_salary ?:false
        )
    }
}
