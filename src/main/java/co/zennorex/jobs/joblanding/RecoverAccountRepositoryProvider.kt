/*
 * Stateless Koin definition function that builds a RecoverAccountRepository, filling its single
 * constructor argument from the resolving scope by the type that the constructor declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecoverAccountRepositoryProvider: Function2<Scope, ParametersHolder, RecoverAccountRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecoverAccountRepository {
        return RecoverAccountRepository(scope.get())
    }
}
