/*
 * Hides the update-certificate panel if visible, then reloads candidate data, so the panel closes
 * before the reload suspends.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideCertificateAndRefresh(
    viewModel: CompleteProfileViewModel,
    updateCertificateVisible: MutableState<Boolean>
) {
    if (updateCertificateVisible.value) {
        updateCertificateVisible.value = false
    }

    viewModel.getCandidateData()
}
