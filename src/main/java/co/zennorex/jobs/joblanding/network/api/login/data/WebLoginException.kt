/*
 * Common parent of the web login exceptions, falling back to a default message.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

open class WebLoginException(message: String? = null) : Exception(message ?: "Web login exception")
