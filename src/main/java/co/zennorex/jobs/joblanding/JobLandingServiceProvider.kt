/*
 * Supplies the JobLandingService for Koin as a JobLandingServiceImpl, combining the LocalStorage
 * this provider holds from construction with an HTTP client resolved from the scope at call time.
 */
package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.JobLandingServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class JobLandingServiceProvider(private val localStorage: LocalStorage):
    Function2<Scope, ParametersHolder, JobLandingService> {
    /**
     * The declared return type is the JobLandingService interface, so the caller receives the
     * implementation typed only as that interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JobLandingService {
        return JobLandingServiceImpl(
            localStorage = localStorage,
            client = scope.get()
        )
    }
}
