/*
 * Callback that writes each received string, as given, into the YMD issue date state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateIssueDateInYMD(
	private val issueDateInYMDState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		issueDateInYMDState.value = value
	}
}
