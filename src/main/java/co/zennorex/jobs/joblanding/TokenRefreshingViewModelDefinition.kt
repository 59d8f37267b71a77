/*
 * Koin definition for TokenRefreshingViewModel in which the LocalStorage given at construction is
 * shared by every instance, while the TokenRefreshingRepository is resolved from the calling scope
 * each time.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.token_refresh.TokenRefreshingViewModel
import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates TokenRefreshingViewModel with attached dependencies using koin */
class TokenRefreshingViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> TokenRefreshingViewModel {
  /**
   * If no TokenRefreshingRepository is registered, scope.get throws and no view model is built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    TokenRefreshingViewModel(
      localStorage,
      scope.get<TokenRefreshingRepository>(),
    )
}
