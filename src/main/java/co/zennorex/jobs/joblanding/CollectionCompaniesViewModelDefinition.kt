/*
 * Produces CollectionCompaniesViewModel for Koin by pairing the LocalStorage captured in the
 * constructor with a CollectionCompaniesRepository fetched from the scope when the definition
 * runs.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.CollectionCompaniesViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [CollectionCompaniesViewModel]
 */
internal class CollectionCompaniesViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, CollectionCompaniesViewModel> {

    /**
     * The repository is resolved on each call, so the view model receives whatever instance the
     * scope's binding yields at that moment, whether shared or fresh.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CollectionCompaniesViewModel {
        return CollectionCompaniesViewModel(
            localStorage,
            scope.get<CollectionCompaniesRepository>()
        )
    }
}
