/*
 * Builds a ChooseCountryViewModel for Koin from a LocalStorage fixed when this factory is
 * constructed, plus a repository resolved from the scope, so every view model it makes shares that
 * one storage.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChooseCountryViewModelFactory(private val localStorage: LocalStorage): Function2<Scope, ParametersHolder, ChooseCountryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseCountryViewModel {
        return ChooseCountryViewModel(localStorage, repository = scope.get())
    }
}
