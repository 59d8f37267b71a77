package co.zennorex.jobs.joblanding

/**
 * Build settings and the base URLs that BaseUrlProvider hands to the clients.
 */
interface AppConfig {
    val urlForOTP: String
    val testing: String
    val buildType: String
    val baseURLForCMS: String
    val baseURLForJobLanding: String

    fun setBuildType(environment: String)
}
