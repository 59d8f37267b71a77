/*
 * Stateless Koin definition producing a CollectionJobsRepository wired to the scope's
 * JobLandingService.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates CollectionJobsRepository with attached dependencies using koin */
object CollectionJobsRepositoryDefinition : (Scope, ParametersHolder) -> CollectionJobsRepository {
  /**
   * Each call builds a fresh repository, and the service comes from the scope, so it must be
   * registered before this runs.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CollectionJobsRepository =
    CollectionJobsRepository(scope.get<JobLandingService>())
}
