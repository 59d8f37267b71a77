/*
 * Stateless Koin definition producing a CompanyDetailRepository backed by the JobLandingService
 * found in the requesting scope.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates CompanyDetailRepository with attached dependencies using koin */
object CompanyDetailRepositoryDefinition : (Scope, ParametersHolder) -> CompanyDetailRepository {
  /**
   * Supplied parameters are ignored; only the scoped service feeds the constructor.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CompanyDetailRepository =
    CompanyDetailRepository(scope.get<JobLandingService>())
}
