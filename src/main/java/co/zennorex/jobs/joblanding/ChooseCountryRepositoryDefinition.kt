/*
 * Koin definition that wraps the JobLandingService bound in the scope into a new
 * ChooseCountryRepository on every invocation.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.choose_country.data.ChooseCountryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the [ChooseCountryRepository]
 */
internal object ChooseCountryRepositoryDefinition : Function2<Scope, ParametersHolder, ChooseCountryRepository> {
    /**
     * As an object with no fields, one instance serves every registration, and all input comes
     * from the scope, which must be able to resolve JobLandingService.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChooseCountryRepository {
        return ChooseCountryRepository(
            scope.get<JobLandingService>()
        )
    }
}
