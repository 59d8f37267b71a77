/*
 * Koin definition that builds JobDetailViewModel from the LocalStorage captured at construction
 * and a JobDetailRepository requested from the scope each time the definition runs.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [JobDetailViewModel]
 */
internal class JobDetailViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, JobDetailViewModel> {

    /**
     * Each invocation returns a new view model, and any reuse across screens is decided by how
     * Koin registers this definition, not here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): JobDetailViewModel {
        return JobDetailViewModel(
            localStorage,
            scope.get<JobDetailRepository>()
        )
    }
}
