/*
 * A kotlinx-serializable logout response that carries only a boolean status field.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

@Serializable
data class LogOutResponse(
    val status: Boolean
)
