/*
 * Stateless Koin definition function that builds an InterviewsRepository, taking its one
 * constructor argument from the resolving scope by the type the constructor declares.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InterviewsRepositoryProvider: Function2<Scope, ParametersHolder, InterviewsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InterviewsRepository {
        return InterviewsRepository(scope.get())
    }
}
