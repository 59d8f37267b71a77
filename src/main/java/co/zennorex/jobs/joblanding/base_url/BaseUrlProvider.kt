package co.zennorex.jobs.joblanding.base_url

import co.zennorex.jobs.joblanding.AppConfig

/**
 * Holds the AppConfig set at start; the client factories and the service read their URLs from it
 * on each use.
 */
object BaseUrlProvider {
    lateinit var config: AppConfig
        private set

    fun setAppConfig(appConfig: AppConfig) {
        config = appConfig
    }
}
