/*
 * Text-change callback that stores each received string unchanged as the certificate name being
 * edited, replacing any earlier value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetUpdateCertificateName(private val updateCertificateNameDelegate: MutableState<String>): (String) -> Unit {
    override fun invoke(it: String) {
        updateCertificateNameDelegate.value = it
    }
}
