package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

/**
 * The id of the application that a create-application call made; "" when the answer has none.
 */
@Serializable
data class UploadResponseId(
    val id: String = ""
)
