/*
 * Callback that assigns each received string to the issue date state as given.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateIssueDate(
	private val issueDateState: MutableState<String>,
) : (String) -> Unit {
	override fun invoke(value: String) {
		issueDateState.value = value
	}
}
