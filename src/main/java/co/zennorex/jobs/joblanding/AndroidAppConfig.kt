/*
 * Holds one shared AppConfig of fixed endpoint URLs and build labels; setBuildType only replaces
 * the private environment string and leaves every overridden value unchanged.
 */
package co.zennorex.jobs.joblanding

object AndroidAppConfig : AppConfig {
    override val urlForOTP = "https://auth.example/integration"
    private var currentEnvironment = "uat"
    override val testing = "testing"
    override val buildType = "release"
    override val baseURLForCMS = "https://cms-api.example"
    override val baseURLForJobLanding = "https://api.example"

    override fun setBuildType(environment: String) {
        currentEnvironment = environment
    }
}
