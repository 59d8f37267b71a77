/*
 * Sets up the app process when it starts. It starts the Firebase and Facebook SDKs and logs one
 * Facebook event, then passes Android-backed objects to shared providers: a file handler, an asset
 * provider, the build type, the base URL config and a local storage factory. Order matters:
 * assetProvider and the local storage factory are set before DIHelperClient.initialize reads them.
 */
package co.zennorex.jobs.n

import android.app.Application
import co.zennorex.jobs.joblanding.AndroidAppConfig
import co.zennorex.jobs.joblanding.AndroidAssetProvider
import co.zennorex.jobs.joblanding.AndroidFileHandler
import co.zennorex.jobs.joblanding.AndroidLocalStorageImpl
import co.zennorex.jobs.joblanding.AssetProvider
import co.zennorex.jobs.joblanding.DIHelperClient
import co.zennorex.jobs.joblanding.FileHandler
import co.zennorex.jobs.joblanding.FileHandlerProvider
import co.zennorex.jobs.joblanding.base_url.BaseUrlProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.intercom.android.sdk.push.IntercomPushClient

open class MyApplication : Application() {

    /**
     * Declared lateinit and assigned in onCreate; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assetProvider: AssetProvider
    private var fileHandler: FileHandler? = null

    override fun onCreate() {
        super.onCreate()

        // Firebase is initialized before the analytics instance is requested.
        FirebaseApp.initializeApp(this)
        // Initialize Firebase Analytics
        FirebaseAnalytics.getInstance(this)

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        // Log an event
        val logger: AppEventsLogger = AppEventsLogger.newLogger(this)
        logger.logEvent("ad_click")

        fileHandler = AndroidFileHandler(contentResolver)
        // The provider gets a lambda rather than the object; fileHandler is assigned just above,
        // so the !! finds it non-null whenever the lambda runs later.
        FileHandlerProvider.initialize { fileHandler!! }
        assetProvider = AndroidAssetProvider(this)

// Set build type and App configuration
        val buildType = "release"
        println("buildtype>> $buildType")
        // The build type is the fixed "release" string, printed to stdout and then given to
        // AndroidAppConfig.
        AndroidAppConfig.setBuildType(buildType)

// Initialize BaseUrlProvider
        BaseUrlProvider.setAppConfig(AndroidAppConfig)

// Initialize LocalStorageProvider
        LocalStorageProvider.initialize {
            AndroidLocalStorageImpl(this)
        }

        // Initialize DIHelperClient
        DIHelperClient.initialize(LocalStorageProvider.getInstance(), assetProvider)

    }

    /**
     * Creates a new IntercomPushClient on each call and uses the Application passed in, not this
     * instance.
     */
    fun sendTokenToIntercom(application: Application, token: String) {
        IntercomPushClient().sendTokenToIntercom(application, token)
    }

}
