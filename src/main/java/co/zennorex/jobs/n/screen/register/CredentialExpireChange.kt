/*
 * Boolean callback that writes each received value into the shared expire-flag state through
 * setIsCredentialExpire, with no filtering.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CredentialExpireChange(
        private val updateIsCredentialExpireState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setIsCredentialExpire(updateIsCredentialExpireState, value)
    }
}
