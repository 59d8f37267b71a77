/*
 * Builds a HomeViewModel for Koin, passing the LocalStorage captured when this factory was created
 * and a second dependency resolved from the scope, so the storage is shared.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeViewModelFactory(private val localStorage: LocalStorage): Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        return HomeViewModel(localStorage, scope.get())
    }
}
