/*
 * Stateless Koin definition function that builds an ApplicationRepository, filling its one
 * constructor argument from the resolving scope by the type that constructor declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationRepositoryProvider: Function2<Scope, ParametersHolder, ApplicationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ApplicationRepository {
        return ApplicationRepository(scope.get())
    }
}
