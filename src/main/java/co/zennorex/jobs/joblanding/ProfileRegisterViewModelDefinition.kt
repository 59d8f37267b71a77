/*
 * Builds ProfileRegisterViewModel for Koin by combining the LocalStorage provided at construction
 * with a ProfileRegisterRepository resolved from the active scope whenever Koin calls this
 * definition.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [ProfileRegisterViewModel]
 */
internal class ProfileRegisterViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, ProfileRegisterViewModel> {

    /**
     * The ProfileRegisterRepository binding must be reachable from the scope Koin passes in,
     * otherwise the lookup throws before the view model is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRegisterViewModel {
        return ProfileRegisterViewModel(
            localStorage,
            scope.get<ProfileRegisterRepository>(),
        )
    }
}
