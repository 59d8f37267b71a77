/*
 * Copies one company detail from the query into CompanyDetailUIModel, renaming the snake_case
 * fields to camelCase. Missing text defaults to an empty string and a missing jobs_count to 0. id,
 * subdomain and name pass through with no default.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery

object CompanyDetailViewModelMapper {
    fun mapDataToViewModel(data: JobLandingCompanyDetailQuery.JobLandingCompany): CompanyDetailUIModel {
        return CompanyDetailUIModel(
            id = data.id,
            subdomain = data.subdomain,
            name = data.name,
            description = data.description ?: "",
            companyMail = data.company_mail ?: "",
            companyLink = data.company_link ?: "",
            jobsCount = data.jobs_count ?: 0,
            logo = data.company_logo ?: "",
            coverImage = data.cover_image ?: ""
        )
    }
}
