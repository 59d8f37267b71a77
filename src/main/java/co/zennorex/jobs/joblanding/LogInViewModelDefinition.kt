/*
 * Builds LogInViewModel for Koin by pairing the LocalStorage held since construction with a
 * LogInRepository looked up in the calling scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.LogInRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates LogInViewModel with attached dependencies using koin */
class LogInViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> LogInViewModel {
  /**
   * The repository is resolved on each call, so LogInRepository must be resolvable from this scope
   * or Koin throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    LogInViewModel(
      localStorage,
      scope.get<LogInRepository>(),
    )
}
