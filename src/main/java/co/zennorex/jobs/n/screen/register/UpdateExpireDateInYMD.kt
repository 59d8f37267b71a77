/*
 * Callback that writes each received string, as given, into the YMD expire date state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateExpireDateInYMD(
	private val expireDateInYMDState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		expireDateInYMDState.value = value
	}
}
