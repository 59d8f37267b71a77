/*
 * Stateless Koin definition function that builds a TokenRefreshingRepository, resolving its
 * jobLandingService argument from the calling scope by the type that parameter declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenRefreshingRepositoryProvider: Function2<Scope, ParametersHolder, TokenRefreshingRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenRefreshingRepository {
        return TokenRefreshingRepository(jobLandingService = scope.get())
    }
}
