/*
 * Converts the landing-page sections query into one HomeUIModel per section, each carrying its
 * collection, jobs, collection companies and search terms. Absent nested lists become empty lists,
 * and absent collection or company objects become null instead of placeholders. The section title
 * and order, job and company ids and names, and the collection's fields other than type are passed
 * without a fallback.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.home.data.CollectionUIModel
import co.zennorex.jobs.joblanding.network.api.home.data.CompanyUIModel
import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIModel
import co.zennorex.jobs.joblanding.network.api.home.data.JobsListUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompaniesCompanyUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery

/**
 * Maps the landing sections in server order. Absent text becomes "", counts 0, salaries 0.0 and
 * hide_salary false; enums are kept by their raw value.
 */
object HomeViewModelMapper {
    /**
     * Each section maps to exactly one model in the same position. Searches keep only entries with
     * a search term, so three entries where one term is null yield two strings. A missing jobs or
     * companies list gives an empty list, not null.
     */
    fun mapResponseToViewModel(response: JobLandingSectionsQuery.Data): List<HomeUIModel> =
        response.jobLandingSections.map { section ->
            HomeUIModel(
                title = section.title,
                platform = section.platform ?: "",
                collectionType = section.collection_type?.rawValue ?: "",
                postStyle = section.post_style?.rawValue ?: "",
                order = section.order,
                collection = section.collection?.let {
                    // Collection type falls back to "" like the section enums; id, name and
                    // created_at are used as received.
                    CollectionUIModel(it.id, it.name, it.created_at, it.type?.rawValue ?: "")
                },
                dataCount = section.data_count ?: 0,
                jobs = section.jobs.orEmpty().map { job ->
                    JobsListUIModel(
                        id = job.id,
                        position = job.title ?: "",
                        miniSalary = job.min_salary ?: 0.0,
                        maxiSalary = job.max_salary ?: 0.0,
                        company = job.company?.let { CompanyUIModel(it.id, it.name, it.company_logo ?: "") },
                        hideSalaryOption = job.hide_salary ?: false,
                        cityName = job.city_name ?: "",
                        stateName = job.state_name ?: "",
                        employmentType = job.employment_type?.rawValue ?: "",
                        currencyCode = job.currency_code ?: ""
                    )
                },
                companies = section.collectionCompanies.orEmpty().map { entry ->
                    CollectionCompaniesUIModel(
                        id = entry.id ?: "",
                        collection_id = entry.collection_id ?: "",
                        state_name = entry.state_name ?: "",
                        jobOpeningCount = entry.job_opening_count ?: 0,
                        last3_view_count = entry.last3_view_count ?: 0,
                        last3_conversation_rate = entry.last3_conversation_rate ?: 0,
                        last3_cv_count = entry.last3_cv_count ?: 0,
                        company = entry.company?.let { CompaniesCompanyUIModel(it.id, it.name, it.company_logo ?: "") }
                    )
                },
                searches = section.collectionSearches.orEmpty().mapNotNull { it.search_term }
            )
        }
}
