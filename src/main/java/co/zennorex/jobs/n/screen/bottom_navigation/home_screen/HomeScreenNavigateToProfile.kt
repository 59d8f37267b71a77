/*
 * Navigates to the profile route built from the page id, and does nothing while the id is empty.
 * For example, page id 42 gives bottom-navigation-screen/42/profile.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel

internal suspend fun navigateToProfile(
    viewModel: HomeViewModel,
    navController: NavController,
) = with(viewModel) {
    if (pageId != "") {
        navController.navigate("bottom-navigation-screen/${pageId}/profile")
    }
}
