/*
 * Supplies Koin with ApplyJobViewModel instances, passing a LocalStorage fixed when the definition
 * is created and an ApplyJobRepository looked up in the scope at each call.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.apply_job.ApplyJobViewModel
import co.zennorex.jobs.joblanding.network.api.apply_job.data.ApplyJobRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [ApplyJobViewModel]
 */
internal class ApplyJobViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, ApplyJobViewModel> {

    /**
     * The repository lookup throws if no ApplyJobRepository binding is reachable from the scope,
     * so that binding must be registered before this view model is requested.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplyJobViewModel {
        return ApplyJobViewModel(
            localStorage,
            scope.get<ApplyJobRepository>(),
        )
    }
}
