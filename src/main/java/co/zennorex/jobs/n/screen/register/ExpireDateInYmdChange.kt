/*
 * String callback for the year-month-day expire date; it reads the expire flag at call time, so a
 * true flag stores "" and a false flag stores the given value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ExpireDateInYmdChange(
        private val updateIsCredentialExpireState: MutableState<Boolean>,
        private val updateExpireDateInYMDState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(dateInYMD: String) {
        setExpireDateInYMD(updateExpireDateInYMDState, if (getIsCredentialExpire(updateIsCredentialExpireState)) "" else dateInYMD)
    }
}
