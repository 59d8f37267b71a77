/*
 * Creates BottomNavigationViewModel instances for Koin from the single LocalStorage given at
 * construction, needing nothing from the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [BottomNavigationViewModel]
 */
internal class BottomNavigationViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, BottomNavigationViewModel> {

    /**
     * With no scope lookups, this definition resolves even when no repositories are registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BottomNavigationViewModel {
        return BottomNavigationViewModel(localStorage)
    }
}
