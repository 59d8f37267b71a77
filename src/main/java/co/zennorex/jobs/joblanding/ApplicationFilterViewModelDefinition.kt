/*
 * Builds ApplicationFilterViewModel instances for Koin, handing each one the LocalStorage captured
 * when this definition was constructed, so all of them share that storage.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.ApplicationFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates ApplicationFilterViewModel with attached dependencies using koin */
class ApplicationFilterViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> ApplicationFilterViewModel {
  /**
   * Scope and parameters go unused; each call returns a new view model.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ApplicationFilterViewModel(localStorage)
}
