/*
 * Holds an OTP code as GraphQL mutation text plus its variables map.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOTPRequest(
    val code: String
) {
    /**
     * ${'$'} yields a literal dollar sign, so $code stays a GraphQL variable rather than Kotlin
     * interpolation.
     */
    val query: String = """mutation(${'$'}code:String!){
  verifyPhoneNumber(code:${'$'}code){
    status
    message
    token
  }
}"""

    val variables: Map<String, String> = mapOf("code" to code)
}
