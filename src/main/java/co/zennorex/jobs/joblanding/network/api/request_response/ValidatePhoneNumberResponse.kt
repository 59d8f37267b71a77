/*
 * Decodes a phone validation reply, mapping the JSON key status_code onto status beside message.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidatePhoneNumberResponse(
    @SerialName(value = "status_code")
    val status: String,
    val message: String
)
