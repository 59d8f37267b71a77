/*
 * Date callback that writes the picked end-date string into its MutableState unchanged.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetEducationEndDate(private val educationEndDate: MutableState<String>) : (String) -> Unit {
    override fun invoke(date: String) {
        educationEndDate.value = date
    }
}
