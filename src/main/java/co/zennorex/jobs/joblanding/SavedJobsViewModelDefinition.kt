/*
 * Koin definition for SavedJobsViewModel that passes the constructor-held LocalStorage and a
 * SavedJobsRepository resolved from the calling scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates SavedJobsViewModel with attached dependencies using koin */
class SavedJobsViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> SavedJobsViewModel {
  /**
   * Every call yields a new view model that shares the same storage; caller parameters are
   * ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    SavedJobsViewModel(localStorage, scope.get<SavedJobsRepository>())
}
