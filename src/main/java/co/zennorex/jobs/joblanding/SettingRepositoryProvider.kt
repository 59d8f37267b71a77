/*
 * Stateless Koin definition function that builds a SettingRepository, resolving its one
 * constructor argument from the calling scope by declared type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.setting.data.SettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingRepositoryProvider: Function2<Scope, ParametersHolder, SettingRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingRepository {
        return SettingRepository(scope.get())
    }
}
