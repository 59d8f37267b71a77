/*
 * Immutable value tying a referenced job to its company.
 */
package co.zennorex.jobs.joblanding.network.api.company

import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization encode and decode every field.
 */
@Serializable
data class CompanyDataUIModel(
    val referenceJobId: String,
    val companyId: String,
    val companyName: String,
    val companyLogo: String,
)
