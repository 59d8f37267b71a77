/*
 * Mirrors the nested JSON reply to an OTP email request, read as data.sendOTPEmail.status.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

@Serializable
data class SendEmailOTPResponse(
    val data: Data
) {
    @Serializable
    data class Data(
        val sendOTPEmail: SendOTPEmail
    ) {
        /**
         * status has no default, so JSON that lacks it fails to decode.
         */
        @Serializable
        data class SendOTPEmail(
            val status: Boolean
        )
    }
}
