/*
 * Produces SubmitAssignmentViewModel for Koin from a LocalStorage held since construction and the
 * InboxRepository type that the inbox screens also use, resolved from the scope on each call.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [SubmitAssignmentViewModel]
 */
internal class SubmitAssignmentViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, SubmitAssignmentViewModel> {

    /**
     * All view models created by this definition share the same storage reference.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubmitAssignmentViewModel {
        return SubmitAssignmentViewModel(
            localStorage,
            scope.get<InboxRepository>()
        )
    }
}
