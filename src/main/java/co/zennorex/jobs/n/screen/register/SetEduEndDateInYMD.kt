/*
 * Copies the received end date string into the held state unchanged, without format checks.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetEduEndDateInYMD(private val eduEndDateInYMD: MutableState<String>) : (String) -> Unit {
    override fun invoke(dateInYMD: String) {
        eduEndDateInYMD.value = dateInYMD
    }
}
