package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery

object CompanyDetailViewModelMapper {
    /**
     * subdomain and name pass through unchanged. Other absent text becomes "", and a missing
     * jobs_count becomes 0.
     */
    fun mapDataToViewModel(data: JobLandingCompanyDetailQuery.JobLandingCompany): CompanyDetailUIModel {
        return CompanyDetailUIModel(
            id = data.id,
            subdomain = data.subdomain,
            name = data.name,
            description = data.description ?: "",
            company_mail = data.company_mail ?: "",
            company_link = data.company_link ?: "",
            jobs_count = data.jobs_count ?: 0,
            company_logo = data.company_logo ?: "",
            cover_image = data.cover_image ?: ""
        )
    }
}
