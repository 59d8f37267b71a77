/*
 * Stateless Koin definition that builds a HomeRepository from the scope's JobLandingService.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.home.data.HomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates HomeRepository with attached dependencies using koin */
object HomeRepositoryDefinition : (Scope, ParametersHolder) -> HomeRepository {
  /**
   * If no JobLandingService definition exists, scope.get throws here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): HomeRepository =
    HomeRepository(scope.get<JobLandingService>())
}
