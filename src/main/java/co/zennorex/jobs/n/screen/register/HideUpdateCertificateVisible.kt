/*
 * Clears the update-certificate visibility flag when called.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideUpdateCertificateVisible(private val updateCertificateVisibleDelegate: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        // Writes only when the flag is true, so a call while already hidden triggers no state
        // change.
        if (updateCertificateVisibleDelegate.value)
            updateCertificateVisibleDelegate.value = false
    }
}
