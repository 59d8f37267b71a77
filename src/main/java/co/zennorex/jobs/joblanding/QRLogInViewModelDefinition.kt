/*
 * Builds QRLogInViewModel for Koin, combining the stored LocalStorage, which every instance
 * shares, with a QRLogInRepository taken from the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates QRLogInViewModel with attached dependencies using koin */
class QRLogInViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> QRLogInViewModel {
  /**
   * The constructor takes the storage first and then the repository; parameters passed by the
   * caller are not used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    QRLogInViewModel(
      localStorage,
      scope.get<QRLogInRepository>(),
    )
}
