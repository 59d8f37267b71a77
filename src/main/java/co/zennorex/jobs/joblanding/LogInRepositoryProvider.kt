/*
 * Stateless Koin definition function that builds a LogInRepository, resolving its one dependency
 * from the calling scope by declared type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.login.data.LogInRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogInRepositoryProvider: Function2<Scope, ParametersHolder, LogInRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogInRepository {
        return LogInRepository(scope.get())
    }
}
