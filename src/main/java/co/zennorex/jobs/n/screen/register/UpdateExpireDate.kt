/*
 * Callback that assigns each received string to the expire date state as given.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateExpireDate(
	private val expireDateState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		expireDateState.value = value
	}
}
