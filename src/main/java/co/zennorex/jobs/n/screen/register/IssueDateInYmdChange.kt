/*
 * String callback that stores each received year-month-day issue date in its shared state without
 * checking its format.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class IssueDateInYmdChange(
        private val updateIssueDateInYMDState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(dateInYMD: String) {
        setIssueDateInYMD(updateIssueDateInYMDState, dateInYMD)
    }
}
