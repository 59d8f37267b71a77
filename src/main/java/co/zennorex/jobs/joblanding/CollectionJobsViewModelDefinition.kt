/*
 * Koin definition for CollectionJobsViewModel in which the LocalStorage passed in at construction
 * and a CollectionJobsRepository taken from the scope become the view model's two constructor
 * arguments.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [CollectionJobsViewModel]
 */
internal class CollectionJobsViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, CollectionJobsViewModel> {

    /**
     * Storage goes first and the repository second, in the positional order the view model
     * constructor takes them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CollectionJobsViewModel {
        return CollectionJobsViewModel(
            localStorage,
            scope.get<CollectionJobsRepository>()
        )
    }
}
