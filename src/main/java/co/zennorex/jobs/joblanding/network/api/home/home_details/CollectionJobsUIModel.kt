package co.zennorex.jobs.joblanding.network.api.home.home_details

import kotlinx.serialization.Serializable

/**
 * One job of a job collection, as CollectionJobsViewModelMapper builds it. Kept in LocalStorage as
 * JSON; equality (all fields) is what the list de-duplication compares.
 */
@Serializable
data class CollectionJobsUIModel(
    val id: String,
    val company_id: String,
    val title: String,
    val department_id: String,
    val location_id: String,
    val country_id: String,
    val created_by: String,
    val state_id: String,
    val city_name: String,
    val city_id: String,
    val state_name: String,
    val hiring_date: String,
    val seniority_level: String,
    val employment_type: String,
    val workplace_type: String,
    val office_address: String,
    val currency_code: String,
    val min_salary: Double,
    val max_salary: Double,
    val description: String,
    val requirement: String,
    val benefits_and_perks: String,
    val overview: String,
    val status: String,
    val published_date: String,
    val last3_view_count: Int,
    val last3_conversation_rate: Int,
    val last3_cv_count: Int,
    val total_cv_count: Int,
    val company: JobsCompanyUIModel,
    val hide_salary: Boolean
)
