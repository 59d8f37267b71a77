/*
 * Koin definition for InboxDetailViewModel that, unlike its neighbours taking LocalStorage, holds
 * an AssetProvider and passes it after an InboxRepository resolved from the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [InboxDetailViewModel]
 */
internal class InboxDetailViewModelDefinition(
    private val assetProvider: AssetProvider,
) : Function2<Scope, ParametersHolder, InboxDetailViewModel> {

    /**
     * The repository comes first and the asset provider second, the reverse of the storage-first
     * order the neighbouring definitions use.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxDetailViewModel {
        return InboxDetailViewModel(
            scope.get<InboxRepository>(),
            assetProvider
        )
    }
}
