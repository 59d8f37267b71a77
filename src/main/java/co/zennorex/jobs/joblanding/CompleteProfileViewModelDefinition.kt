/*
 * Supplies Koin with CompleteProfileViewModel instances, each built from the LocalStorage held by
 * the constructor and a CompleteProfileRepository resolved from the scope at the moment Koin
 * invokes the definition.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [CompleteProfileViewModel]
 */
internal class CompleteProfileViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, CompleteProfileViewModel> {

    /**
     * Several view models created from one definition all hold the same LocalStorage reference,
     * while each gets whatever repository the scope returns.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompleteProfileViewModel {
        return CompleteProfileViewModel(
            localStorage,
            scope.get<CompleteProfileRepository>(),
        )
    }
}
