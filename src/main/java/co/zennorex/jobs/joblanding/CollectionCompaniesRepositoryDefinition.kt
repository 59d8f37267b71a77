/*
 * Stateless Koin definition that builds a CollectionCompaniesRepository on top of the
 * JobLandingService registered in the calling scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates CollectionCompaniesRepository with attached dependencies using koin */
object CollectionCompaniesRepositoryDefinition :
  (Scope, ParametersHolder) -> CollectionCompaniesRepository {
  /**
   * The service is resolved from the scope on each call, and Koin throws if none can be found; the
   * parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CollectionCompaniesRepository =
    CollectionCompaniesRepository(scope.get<JobLandingService>())
}
