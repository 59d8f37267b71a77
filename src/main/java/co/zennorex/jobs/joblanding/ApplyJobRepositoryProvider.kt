/*
 * Stateless Koin definition function that builds an ApplyJobRepository, resolving its single
 * dependency from the calling scope by the parameter type the constructor declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.apply_job.data.ApplyJobRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyJobRepositoryProvider: Function2<Scope, ParametersHolder, ApplyJobRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ApplyJobRepository {
        return ApplyJobRepository(scope.get())
    }
}
