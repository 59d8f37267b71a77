/*
 * Stateless Koin definition function that builds an InboxRepository, resolving its
 * jobLandingService argument from the calling scope by that parameter's declared type.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxRepositoryProvider: Function2<Scope, ParametersHolder, InboxRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InboxRepository {
        return InboxRepository(jobLandingService = scope.get())
    }
}
