/*
 * Builds a RegisterViewModel for Koin from the LocalStorage captured when this factory is
 * constructed and a repository resolved from the scope, so each view model shares that storage.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.register.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RegisterViewModelFactory(private val localStorage: LocalStorage): Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterViewModel {
        return RegisterViewModel(localStorage, repository = scope.get())
    }
}
