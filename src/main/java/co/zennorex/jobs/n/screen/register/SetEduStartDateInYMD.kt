/*
 * Copies the received start date string into the held state unchanged, without format checks.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetEduStartDateInYMD(private val eduStartDateInYMD: MutableState<String>) : (String) -> Unit {
    override fun invoke(dateInYMD: String) {
        eduStartDateInYMD.value = dateInYMD
    }
}
