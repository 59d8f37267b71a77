package co.zennorex.jobs.joblanding.network.api.home.home_details

import kotlinx.serialization.Serializable

/**
 * One company of a company collection, as CollectionCompaniesViewModelMapper builds it. Kept in
 * LocalStorage as JSON. company is null when the server sends none.
 */
@Serializable
data class CollectionCompaniesUIModel(
    val id: String,
    val collection_id: String,
    val state_name: String,
    val jobOpeningCount: Int,
    val last3_view_count: Int,
    val last3_conversation_rate: Int,
    val last3_cv_count: Int,
    val company: CompaniesCompanyUIModel?
)
