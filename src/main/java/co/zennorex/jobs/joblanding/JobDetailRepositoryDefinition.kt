/*
 * Stateless Koin definition building a JobDetailRepository over the JobLandingService resolved
 * from the calling scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates JobDetailRepository with attached dependencies using koin */
object JobDetailRepositoryDefinition : (Scope, ParametersHolder) -> JobDetailRepository {
  /**
   * Parameters are ignored, and a new repository is returned on every call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): JobDetailRepository =
    JobDetailRepository(scope.get<JobLandingService>())
}
