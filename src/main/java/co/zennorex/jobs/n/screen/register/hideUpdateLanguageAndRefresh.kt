/*
 * Sets the update-language flag to false only if it is true, then calls getCandidateData; callers
 * need a coroutine because this function suspends.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideUpdateLanguageAndRefresh(
    viewModel: CompleteProfileViewModel,
    updateLanguageVisibleDelegate: MutableState<Boolean>,
) {
    if (updateLanguageVisibleDelegate.value) {
        updateLanguageVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
