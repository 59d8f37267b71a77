/*
 * Koin definition for SubmitOfferViewModel, feeding it the LocalStorage supplied at construction
 * and an InboxRepository looked up in the scope when Koin invokes it.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [SubmitOfferViewModel]
 */
internal class SubmitOfferViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, SubmitOfferViewModel> {

    /**
     * Storage goes first and the repository second, and a scope without an InboxRepository binding
     * makes the lookup throw, so no view model is returned.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubmitOfferViewModel {
        return SubmitOfferViewModel(
            localStorage,
            scope.get<InboxRepository>()
        )
    }
}
