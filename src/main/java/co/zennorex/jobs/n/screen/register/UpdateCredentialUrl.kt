/*
 * Callback that stores each received string in the credential URL state, replacing its previous
 * value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateCredentialUrl(
	private val credentialUrlState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		credentialUrlState.value = value
	}
}
