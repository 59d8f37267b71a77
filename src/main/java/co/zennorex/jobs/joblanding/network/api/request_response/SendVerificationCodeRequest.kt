package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as {"phone": ...} to the OTP service, which texts a code to that number.
 */
@Serializable
data class SendVerificationCodeRequest(
    @SerialName("phone")
    val phoneNumber: String
)
