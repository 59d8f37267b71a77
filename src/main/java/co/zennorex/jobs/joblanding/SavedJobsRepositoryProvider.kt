/*
 * Stateless Koin definition function that builds a SavedJobsRepository, resolving its service
 * argument from the calling scope by that parameter's declared type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedJobsRepositoryProvider:
    Function2<Scope, ParametersHolder, SavedJobsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavedJobsRepository {
        return SavedJobsRepository(service = scope.get())
    }
}
