/*
 * Wraps one string payload in a value type with structural equality.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

data class WebLoginQRData(
    val data: String
)
