/*
 * Header block for JSON requests: jsonBody passes it to headers() to set Content-Type to
 * application/json.
 */
package co.zennorex.jobs.joblanding.network.api

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.append

internal object ValidateCodeHeaders : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append(HttpHeaders.ContentType, ContentType.Application.Json)
    }
}
