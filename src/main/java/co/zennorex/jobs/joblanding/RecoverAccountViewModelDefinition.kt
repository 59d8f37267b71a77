/*
 * Koin definition for RecoverAccountViewModel that keeps one LocalStorage from construction and,
 * on each call, fetches a RecoverAccountRepository from the scope to build a new view model.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates RecoverAccountViewModel with attached dependencies using koin */
class RecoverAccountViewModelDefinition(private val localStorage: LocalStorage) :
  (Scope, ParametersHolder) -> RecoverAccountViewModel {
  /**
   * Koin throws if RecoverAccountRepository cannot be resolved.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    RecoverAccountViewModel(
      localStorage,
      scope.get<RecoverAccountRepository>(),
    )
}
