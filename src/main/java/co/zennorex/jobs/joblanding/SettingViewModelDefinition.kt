/*
 * Builds SettingViewModel for Koin from the LocalStorage captured at construction plus a
 * SettingRepository that the calling scope must be able to provide.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates SettingViewModel with attached dependencies using koin */
class SettingViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> SettingViewModel {
  /**
   * Parameters are unused, and the repository is looked up again on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    SettingViewModel(
      localStorage,
      scope.get<SettingRepository>(),
    )
}
