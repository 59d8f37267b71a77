/*
 * Turns the company-job collection query into a list of CompanyDetailJobUIModel, one per entry of
 * jobLandingCollectionCompanyJob.jobs. Missing text becomes an empty string, missing salaries and
 * counts become zero, and a missing hide_salary becomes false. location_name is always set to an
 * empty string. The nested company model takes its id and name from the job's own company_id and
 * company_name, and only the logo comes from the job's company object.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailCompanyUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompanyJobQuery

object CompanyCollectionDetailJobViewModelMapper {
    /**
     * Each job must carry seniority_level, employment_type, workplace_type, status and company,
     * because a null in any of them throws through !! and aborts the whole list.
     */
    fun mapDataToViewModel(data: JobLandingCollectionCompanyJobQuery.Data) = data.jobLandingCollectionCompanyJob.jobs.map {
        CompanyDetailJobUIModel(
            id = it.id,
            company_id = it.company_id ?: "",
            title = it.title ?: "",
            department_id = it.department_id ?: "",
            location_id = it.location_id ?: "",
            location_name = "",
            published_date = it.published_date.toString(),
            state_id = it.state_id ?: "",
            city_name = it.city_name ?: "",
            state_name = it.state_name ?: "",
            hiring_date = it.hiring_date ?: "",
            seniority_level = it.seniority_level!!.name,
            employment_type = it.employment_type!!.name,
            workplace_type = it.workplace_type!!.name,
            office_address = it.office_address ?: "",
            currency_code = it.currency_code ?: "",
            min_salary = it.min_salary ?: 0.0,
            max_salary = it.max_salary ?: 0.0,
            description = it.description ?: "",
            requirement = it.requirement ?: "",
            benefits_and_perks = it.benefits_and_perks ?: "",
            overview = it.overview ?: "",
            status = it.status!!.name,
            last3_view_count = it.last3_view_count ?: 0,
            last3_conversation_rate = it.last3_conversation_rate ?: 0,
            last3_cv_count = it.last3_cv_count ?: 0,
            company = CompanyDetailCompanyUIModel(
                id = it.company_id ?: "",
                name = it.company_name ?: "",
                logo = it.company!!.company_logo ?: ""
            ),
            hide_salary = it.hide_salary ?: false
        )
    }
}
