/*
 * Builds a click handler that navigates to the job search screen when it is invoked.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController

internal fun openJobSearch(navController: NavController): () -> Unit {
    return { navController.navigate("job-search-screen") }
}
