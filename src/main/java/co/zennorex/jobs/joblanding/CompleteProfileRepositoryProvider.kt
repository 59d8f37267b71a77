/*
 * Stateless Koin definition function that builds a CompleteProfileRepository, taking its one
 * constructor argument from the resolving scope by the declared parameter type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompleteProfileRepositoryProvider: Function2<Scope, ParametersHolder, CompleteProfileRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CompleteProfileRepository {
        return CompleteProfileRepository(scope.get())
    }
}
