/*
 * Builds a click handler that writes a debug log entry and then navigates to the search filter
 * route.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.util.Log

import androidx.navigation.NavController

internal fun openSearchFilter(navController: NavController): () -> Unit {
    return {
        Log.d("clicking", "")
        navController.navigate("search-filter")
    }
}
