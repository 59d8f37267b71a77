/*
 * Converts a collection-jobs query result into a list of CollectionJobsUIModel, one per returned
 * job and in the same order. The public method walks the response's job list and passes each entry
 * to the private mapper. That mapper replaces missing text with an empty string, missing salaries
 * and counts with zero, and a missing hide_salary with false. It takes the name of the seniority,
 * employment, workplace and status values, and builds a nested JobsCompanyUIModel from the job's
 * company.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobsCompanyUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery

object CollectionJobsViewModelMapper {

    /**
     * An empty job list gives an empty result, and one entry that throws stops the whole mapping,
     * since map has no per-item recovery.
     */
    fun mapResponseToViewModel(response: JobLandingCollectionJobsQuery.Data) : List<CollectionJobsUIModel> {
        return response.jobLandingCollectionJobs.data.map { mapDataToCollectionJobs(it) }
    }

    /**
     * Requires seniority_level, employment_type, workplace_type, status and company to be present,
     * because each is read with !! and a null throws NullPointerException before any model is
     * built. For example, a job with no title and no min_salary gets title "" and min_salary 0.0.
     */
    private fun mapDataToCollectionJobs(data: JobLandingCollectionJobsQuery.Data1) = CollectionJobsUIModel(
        id = data.id,
        company_id = data.company_id ?: "",
        title = data.title ?: "",
        department_id = data.department_id ?: "",
        location_id = data.location_id ?: "",
        country_id = data.country_id ?: "",
        created_by = data.created_by ?: "",
        state_id = data.state_id ?: "",
        city_name = data.city_name ?: "",
        city_id = data.city_id ?: "",
        state_name = data.state_name ?: "",
        hiring_date = data.hiring_date ?: "",
        seniority_level = data.seniority_level!!.name,
        employment_type = data.employment_type!!.name,
        workplace_type = data.workplace_type!!.name,
        office_address = data.office_address ?: "",
        currency_code = data.currency_code ?: "",
        min_salary = data.min_salary ?: 0.0,
        max_salary = data.max_salary ?: 0.0,
        description = data.description ?: "",
        requirement = data.requirement ?: "",
        benefits_and_perks = data.benefits_and_perks ?: "",
        overview = data.overview ?: "",
        status = data.status!!.name,
        published_date = (data.published_date ?: "") as String,
        last3_view_count = data.last3_view_count ?: 0,
        last3_conversation_rate = data.last3_conversation_rate ?: 0,
        last3_cv_count = data.last3_cv_count ?: 0,
        total_cv_count = data.total_cv_count ?: 0,
        company = JobsCompanyUIModel(
            id = data.company!!.id,
            subdomain = data.company!!.subdomain,
            country_id = data.company!!.country_id ?: "",
            name = data.company!!.name,
            description = data.company!!.description ?: "",
            company_mail = data.company!!.company_mail ?: "",
            company_link = data.company!!.company_link ?: "",
            company_logo = data.company!!.company_logo ?: "",
            cover_image = data.company!!.cover_image ?: ""
        ),
        hide_salary = data.hide_salary ?: false
    )

}
