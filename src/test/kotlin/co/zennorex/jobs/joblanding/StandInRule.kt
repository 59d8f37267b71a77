package co.zennorex.jobs.joblanding

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import co.zennorex.jobs.joblanding.base_url.BaseUrlProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import co.zennorex.jobs.joblanding.network.api.JobLandingServiceImpl
import org.junit.rules.ExternalResource
import standin.backend.StandInBackend

/**
 * Starts the stand-in backend on a free local port and sets the app up against it the way
 * MyApplication does (AppConfig, LocalStorage, FileHandler), with the base URLs pointing at it.
 * Log lines of the stand-in (SMS and e-mail codes) are kept in [log].
 */
class StandInRule : ExternalResource() {
    lateinit var backend: StandInBackend
    val log = mutableListOf<String>()
    val context: Context get() = ApplicationProvider.getApplicationContext()
    val storage: LocalStorage get() = LocalStorageProvider.getInstance()

    override fun before() {
        backend = StandInBackend.start { synchronized(log) { log += it } }
        BaseUrlProvider.setAppConfig(object : AppConfig {
            override val urlForOTP = backend.otpUrl
            override val testing = "testing"
            override val buildType = "debug"
            override val baseURLForCMS = backend.baseUrl
            override val baseURLForJobLanding = backend.baseUrl
            override fun setBuildType(environment: String) {}
        })
        LocalStorageProvider.initialize { AndroidLocalStorageImpl(context) }
        FileHandlerProvider.initialize { AndroidFileHandler(context.contentResolver) }
    }

    override fun after() = backend.stop()

    /** The app's backend service, as signed in (or not) by [storage]. */
    fun service() = JobLandingServiceImpl(storage, createHttpClientNonAuth())

    /** The last code the stand-in "sent" to [to] (an SMS to a phone or an e-mail). */
    fun lastCodeSentTo(to: String): String =
        synchronized(log) { log.last { " to $to: " in it } }.substringAfterLast(": ")
}
