/*
 * Text-change callback that writes each new company name string straight into the shared Compose
 * state holder.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class CompanyNameChangeListener(
    private val companyName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        companyName.value = it
    }
}
