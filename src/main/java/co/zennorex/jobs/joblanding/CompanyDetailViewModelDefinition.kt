/*
 * Builds CompanyDetailViewModel for Koin by handing it the LocalStorage this definition was
 * created with and the CompanyDetailRepository that the calling scope resolves.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [CompanyDetailViewModel]
 */
internal class CompanyDetailViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, CompanyDetailViewModel> {

    /**
     * A missing CompanyDetailRepository binding makes the scope lookup throw, so creation fails
     * instead of building a view model without a repository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompanyDetailViewModel {
        return CompanyDetailViewModel(
            localStorage,
            scope.get<CompanyDetailRepository>()
        )
    }
}
