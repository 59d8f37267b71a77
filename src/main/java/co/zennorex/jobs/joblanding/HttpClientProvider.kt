/*
 * Koin definition function that creates a new Ktor HttpClient on the CIO engine, with default
 * configuration, each time it is called.
 */
package co.zennorex.jobs.joblanding

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientProvider: Function2<Scope, ParametersHolder, HttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HttpClient {
        return HttpClient(CIO) {
        }
    }

}
