/*
 * Creates InboxViewModel for Koin from a LocalStorage fixed at construction and the
 * InboxRepository that the scope resolves, the same repository type that feeds the inbox detail,
 * assignment and offer view models.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [InboxViewModel]
 */
internal class InboxViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, InboxViewModel> {

    /**
     * If InboxRepository is registered as a single, all four inbox-related view models share one
     * repository instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxViewModel {
        return InboxViewModel(
            localStorage,
            scope.get<InboxRepository>(),
        )
    }
}
