/*
 * Stateless Koin definition function that builds a ProfileRegisterRepository, taking its single
 * constructor argument from the resolving scope by the type the constructor declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRegisterRepositoryProvider: Function2<Scope, ParametersHolder, ProfileRegisterRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileRegisterRepository {
        return ProfileRegisterRepository(scope.get())
    }
}
