/*
 * String callback that stores each received issue date, as given, in the shared issue-date state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class IssueDateChange(
        private val updateIssueDateState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(date: String) {
        setIssueDate(updateIssueDateState, date)
    }
}
