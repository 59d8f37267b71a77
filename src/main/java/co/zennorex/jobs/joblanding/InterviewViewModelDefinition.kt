/*
 * Produces InterviewViewModel for Koin, pairing the LocalStorage supplied when this definition is
 * constructed with an InterviewsRepository resolved from the scope on every invocation.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [InterviewViewModel]
 */
internal class InterviewViewModelDefinition(
    private val localStorage: LocalStorage,
) : Function2<Scope, ParametersHolder, InterviewViewModel> {

    /**
     * The lookup is by the type InterviewsRepository, so a binding registered under any other type
     * will not satisfy it, and the call throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InterviewViewModel {
        return InterviewViewModel(
            localStorage,
            scope.get<InterviewsRepository>()
        )
    }
}
