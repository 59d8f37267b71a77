/*
 * String callback for the displayed expire date; while the expire flag is true it stores an empty
 * string instead of the given date.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ExpireDateChange(
        private val updateIsCredentialExpireState: MutableState<Boolean>,
        private val updateExpireDateState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(date: String) {
        setExpireDate(updateExpireDateState, if (getIsCredentialExpire(updateIsCredentialExpireState)) "" else date)
    }
}
