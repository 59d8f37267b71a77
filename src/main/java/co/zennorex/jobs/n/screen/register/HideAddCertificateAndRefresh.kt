/*
 * Hides the add-certificate panel if it is shown, then always reloads candidate data, suspending
 * the caller until that call returns.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideAddCertificateAndRefresh(
    viewModel: CompleteProfileViewModel,
    addCertificateVisible: MutableState<Boolean>
) {
    if (addCertificateVisible.value) {
        addCertificateVisible.value = false
    }

    viewModel.getCandidateData()
}
