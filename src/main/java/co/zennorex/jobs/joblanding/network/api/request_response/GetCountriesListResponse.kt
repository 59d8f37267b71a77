/*
 * Decodes a JSON object whose "data" array holds DataResponse entries.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

/**
 * "data" has no default, so it must be present.
 */
@Serializable
data class GetCountriesListResponse(

    val data : List<DataResponse>
)
