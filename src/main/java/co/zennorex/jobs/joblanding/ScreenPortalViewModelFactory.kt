/*
 * Builds a ScreenPortalViewModel for Koin from the LocalStorage captured when this factory is
 * made; nothing is resolved from the scope, so the view model depends only on that storage.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.screen_portal.ScreenPortalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScreenPortalViewModelFactory(private val localStorage: LocalStorage): Function2<Scope, ParametersHolder, ScreenPortalViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScreenPortalViewModel {
        return ScreenPortalViewModel(localStorage)
    }
}
