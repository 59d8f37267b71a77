/*
 * Turns the public collection-companies query result into a list of UI models, one per entry, in
 * source order. mapResponseToViewModel iterates the response data and hands each item to the
 * private per-item mapper. That mapper fills missing ids and strings with empty text and missing
 * counts with 0, and it leaves company null when the source has none.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompaniesCompanyUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery

object CollectionCompaniesViewModelMapper {

    fun mapResponseToViewModel(response: JobLandingCollectionCompaniesQuery.Data): List<CollectionCompaniesUIModel> {

        val data = response.jobLandingCollectionCompanies.data

        var companies = mutableListOf<CollectionCompaniesUIModel>()

        data.forEach {
            companies.add(mapDataToCollectionCompanies(it))
        }

        return companies;
    }

    private fun mapDataToCollectionCompanies(data: JobLandingCollectionCompaniesQuery.Data1): CollectionCompaniesUIModel {

        var companiesCompany: CompaniesCompanyUIModel? = null

        // A null or blank company name or logo becomes empty text, while the company id is copied
        // as given.
        if (data.company != null){
            companiesCompany = CompaniesCompanyUIModel(
                id = data.company.id,
                name = if (data.company.name.isNullOrBlank()) "" else data.company.name,
                logo = if (data.company.company_logo.isNullOrBlank()) "" else data.company.company_logo
            )
        }

        return CollectionCompaniesUIModel(
            id = data.id ?: "",
            collection_id = data.collection_id ?: "",
            state_name = data.state_name ?: "",
            jobOpeningCount = data.job_opening_count ?: 0,
            last3_view_count = data.last3_view_count ?: 0,
            last3_conversation_rate = data.last3_conversation_rate ?: 0,
            last3_cv_count = data.last3_cv_count ?: 0,
            company = companiesCompany
        )
    }
}
