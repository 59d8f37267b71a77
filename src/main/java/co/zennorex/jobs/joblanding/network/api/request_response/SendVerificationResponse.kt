package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

/**
 * Read as data.response.message; a non-empty message means the code was sent. Every level may be
 * missing.
 */
@Serializable
data class SendVerificationResponse(
    val data: Data? = null
) {
    @Serializable
    data class Data(
        val response: Response? = null
    )

    @Serializable
    data class Response(
        val message: String? = null
    )
}
