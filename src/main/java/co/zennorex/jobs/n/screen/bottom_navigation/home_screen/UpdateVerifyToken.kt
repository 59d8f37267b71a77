/*
 * Passes the UI state's getVerifyOTPValue to updateToken, then moves step to "stepTwo" only while
 * the bottom bar is visible.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState

internal fun updateVerifyToken(
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>,
    bottomBarVisible: MutableState<Boolean>,
    step: MutableState<String>,
) {
    viewModel.updateToken(uiState.value.getVerifyOTPValue)
    // When the bottom bar is hidden, step keeps its current value.
    if (bottomBarVisible.value) step.value = "stepTwo"
}
