/*
 * Callback that stores each received string in the issuing organization state, replacing the
 * previous value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateIssuingOrganization(
	private val issuingOrganizationState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		issuingOrganizationState.value = value
	}
}
