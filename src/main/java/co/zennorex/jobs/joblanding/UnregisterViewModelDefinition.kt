/*
 * Builds UnregisterViewModel for Koin using only the LocalStorage captured at construction, with
 * nothing resolved from the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates UnregisterViewModel with attached dependencies using koin */
class UnregisterViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> UnregisterViewModel {
  /**
   * Scope and parameters are ignored; each call returns a new instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    UnregisterViewModel(localStorage)
}
