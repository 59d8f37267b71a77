/*
 * No-argument action that hides the add-certificate section, writing false only when the
 * visibility state is currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideAddCertificateAction(
        private val addCertificateVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (getAddCertificateVisible(addCertificateVisibleState))
            setAddCertificateVisible(addCertificateVisibleState, false)
    }
}
