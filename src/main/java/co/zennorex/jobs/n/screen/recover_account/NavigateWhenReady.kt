/*
 * Navigates to the profile route once account recovery has produced both needed values.
 */
package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountUIState

internal fun navigateWhenReady(
    viewModel: RecoverAccountViewModel,
    navController: NavController,
    uiState: State<RecoverAccountUIState>,
) {
    val pageId = viewModel.pageId
    // Whitespace-only values count as missing, so if either one is still blank, no navigation
    // happens.
    if (pageId.isNotBlank() && uiState.value.getVerifyOTPValue.isNotBlank()) {
        navController.navigate("bottom-navigation-screen/$pageId/profile")
    }
}
