/*
 * Callback that writes each new string into the certificate name state, replacing the old value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateCertificateName(
	private val certificateNameState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		certificateNameState.value = value
	}
}
