/*
 * Opens the profile route under the bottom navigation screen for the view model's page id, and
 * does nothing while that id is blank.
 */
package co.zennorex.jobs.n.screen.register

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.register.RegisterViewModel

internal fun navigateToProfileIfPageKnown(viewModel: RegisterViewModel, navController: NavController) {
    if (viewModel.pageId.isNotBlank()) {
        navController.navigate("bottom-navigation-screen/${viewModel.pageId}/profile")
    }
}
