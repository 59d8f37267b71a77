package co.zennorex.jobs.joblanding.network.api.home.data

import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel

/**
 * One section of a landing page, as HomeViewModelMapper builds it. collectionType
 * (job_collection, company_collection, search_collection) tells which of jobs, companies and
 * searches (the search terms) it shows; postStyle (style_1 to style_7) how.
 */
data class HomeUIModel(
    val title: String,
    val platform: String,
    val collectionType: String,
    val postStyle: String,
    val order: Int,
    val collection: CollectionUIModel?,
    val dataCount: Int,
    val jobs: List<JobsListUIModel>,
    val companies: List<CollectionCompaniesUIModel>,
    val searches: List<String>
)
