/*
 * Stateless Koin definition that builds a RegisterRepository around the JobLandingService found in
 * the scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.register.data.RegisterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [RegisterRepository]
 */
internal object RegisterRepositoryDefinition : Function2<Scope, ParametersHolder, RegisterRepository> {
    /**
     * A new repository is created on every call, while the service it wraps is whatever instance
     * the scope's binding supplies.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterRepository {
        return RegisterRepository(
            scope.get<JobLandingService>()
        )
    }
}
