package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One country of GetCountriesListResponse.
 */
@Serializable
data class DataResponse(
    val id: String,
    val name: String,
    @SerialName("country_code")
    val countryCode: String
)
