package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.base_url.BaseUrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest

/**
 * A Ktor client without an Authorization header; relative paths resolve against the CMS URL.
 */
fun createHttpClientNonAuth(): HttpClient = HttpClient(CIO) {
    defaultRequest { url(BaseUrlProvider.config.baseURLForCMS + "/") }
}
