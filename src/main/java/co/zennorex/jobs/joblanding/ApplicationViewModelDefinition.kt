/*
 * Builds an ApplicationViewModel for Koin in the shape of a definition lambda that takes a scope
 * and parameters, combining a LocalStorage held from construction with an ApplicationRepository
 * resolved from the calling scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [ApplicationViewModel]
 */
internal class ApplicationViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, ApplicationViewModel> {

    /**
     * Each call constructs a new view model, and every one receives the same LocalStorage
     * instance, while the repository is whatever the scope's binding yields.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplicationViewModel {
        return ApplicationViewModel(
            localStorage,
            scope.get<ApplicationRepository>(),
        )
    }
}
