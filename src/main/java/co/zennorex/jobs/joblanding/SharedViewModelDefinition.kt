/*
 * Koin definition that creates a SharedViewModel with no dependencies taken from the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.SharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [SharedViewModel]
 */
internal object SharedViewModelDefinition : Function2<Scope, ParametersHolder, SharedViewModel> {
    /**
     * Every call yields a new instance, so sharing it between screens depends on how the
     * definition is registered.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedViewModel {
        return SharedViewModel()
    }
}
