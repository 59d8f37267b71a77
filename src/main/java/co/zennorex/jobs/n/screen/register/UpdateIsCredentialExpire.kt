/*
 * Callback that sets the credential-expire flag state to each Boolean it receives, replacing the
 * previous flag.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateIsCredentialExpire(
	private val isCredentialExpireState: MutableState<Boolean>,
) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		isCredentialExpireState.value = value
	}
}
