/*
 * Builds a click handler that navigates to the settings screen route.
 */
package co.zennorex.jobs.n.screen.register

import androidx.navigation.NavController

fun settingsNavigationAction(navController: NavController): () -> Unit {
    return {
        navController.navigate("setting-screen")
    }
}
