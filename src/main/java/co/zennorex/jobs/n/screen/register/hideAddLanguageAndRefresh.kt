/*
 * Turns off the add-language visibility flag if it is on, then calls getCandidateData, so the flag
 * stays off even if that call fails.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideAddLanguageAndRefresh(
    viewModel: CompleteProfileViewModel,
    addLanguageVisibleDelegate: MutableState<Boolean>,
) {
    if (addLanguageVisibleDelegate.value) {
        addLanguageVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
