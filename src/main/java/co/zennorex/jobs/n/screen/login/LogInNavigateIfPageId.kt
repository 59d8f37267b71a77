/*
 * Navigates to a page's profile route, but only once the view model holds a non-blank page id.
 */
package co.zennorex.jobs.n.screen.login

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel

/**
 * Navigate if pageId is not blank.
 */
internal suspend fun logInNavigateIfPageId(
    viewModel: LogInViewModel,
    navController: NavController,
) {
    if (viewModel.pageId.isNotBlank()) {
        // Page id 42 gives bottom-navigation-screen/42/profile.
        val route = "bottom-navigation-screen/${viewModel.pageId}/profile"
        navController.navigate(route)
    }
}
