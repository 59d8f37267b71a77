/*
 * Makes ApplicationFilterViewModel instances the same way ApplicationFilterViewModelDefinition
 * does, from the LocalStorage held since construction, with nothing looked up in the Koin scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.ApplicationFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates ApplicationFilterViewModel with attached dependencies using koin */
class ApplicationFilterViewModelDefinition2(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> ApplicationFilterViewModel {
  /**
   * Each call returns a new view model; the parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ApplicationFilterViewModel(localStorage)
}
