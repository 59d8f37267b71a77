/*
 * Describes a phone-verification reply nested as data, then verifyPhoneNumber, holding status,
 * message and a nullable token.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumResponse(
    val data : VerifyResponse,
) {
    /**
     * The token is nullable, so a reply may carry null in place of a token.
     */
    @Serializable
    data class Response(
        val status: Int,
        val message: String,
        val token: String?
    )

    @Serializable
    data class VerifyResponse(
        val verifyPhoneNumber: Response
    )
}
