/*
 * A callback that writes each new text value straight into the shared company name state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompanyNameChange(private val companyName: MutableState<String>) : (String) -> Unit {
    override fun invoke(newValue: String) {
        companyName.value = newValue
    }
}
