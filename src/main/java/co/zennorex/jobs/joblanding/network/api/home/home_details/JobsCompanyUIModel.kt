package co.zennorex.jobs.joblanding.network.api.home.home_details

import kotlinx.serialization.Serializable

/**
 * The company of a collection job. Stored with CollectionJobsUIModel.
 */
@Serializable
data class JobsCompanyUIModel(
    val id: String,
    val subdomain: String,
    val country_id: String,
    val name: String,
    val description: String,
    val company_mail: String,
    val company_link: String,
    val company_logo: String,
    val cover_image: String
)
