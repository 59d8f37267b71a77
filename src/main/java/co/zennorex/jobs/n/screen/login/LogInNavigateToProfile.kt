/*
 * Refreshes the token through updateToken, then opens the profile route for the view model's page
 * id. Navigation happens only when both that page id and the UI state's bearer token are
 * non-blank.
 */
package co.zennorex.jobs.n.screen.login

import android.app.Application
import android.content.Context

import androidx.compose.runtime.State
import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.LogInUIState

import kotlin.jvm.internal.Ref

/**
 * Updates the token, then navigates to the profile when page id and bearer token are set.
 */
internal suspend fun logInNavigateToProfile(
    viewModel: LogInViewModel,
    navController: NavController,
    applicationContext:   Context,
    application: Ref.ObjectRef<Application>,
    logInUiState: State<LogInUIState>
) {
    // Runs before the check below, which reads the bearer token only after this call returns.
    updateToken(
        applicationContext,
        viewModel,
        application,
    )
    if (viewModel.pageId.isNotBlank() && logInUiState.value.bearerToken.isNotBlank()) {
        val route = "bottom-navigation-screen/${viewModel.pageId}/profile"
        navController.navigate(route)
    }
}
