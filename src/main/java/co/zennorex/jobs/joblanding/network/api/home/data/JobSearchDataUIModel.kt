/*
 * Holds one job search result as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package co.zennorex.jobs.joblanding.network.api.home.data

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names exactly, and every field is required, so renaming or
 * omitting one breaks decoding.
 */
@Serializable
data class JobSearchDataUIModel(
    val id: String,
    val title: String,
    val company_name: String,
    val min_salary: Double,
    val max_salary: Double,
    val state_name: String,
    val company_logo: String,
    val cityName: String,
    val createdDate: String,
    val currencyCode: String,
    val totalCVCount: Int,
    val hideSalaryOption: Boolean
)
