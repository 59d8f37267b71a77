package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri

/**
 * Route templates of the screens that the home cards open; they match the routes of the navigation
 * host.
 */
internal object ScreenRoutes {
    object JobDetails {
        const val routes = "job-details/{id}"
    }
}

/**
 * The text encoded for use as one route segment.
 */
internal fun String.toEncodedUrl(): String = Uri.encode(this)
