/*
 * Stateless Koin definition function that builds a QRLogInRepository, resolving its one dependency
 * from the calling scope by the parameter's declared type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QRLogInRepositoryProvider: Function2<Scope, ParametersHolder, QRLogInRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): QRLogInRepository {
        return QRLogInRepository(scope.get())
    }
}
