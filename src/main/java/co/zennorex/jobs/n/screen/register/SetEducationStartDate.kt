/*
 * Date callback that stores the picked start-date string in its MutableState without any parsing.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetEducationStartDate(private val educationStartDate: MutableState<String>) : (String) -> Unit {
    override fun invoke(date: String) {
        educationStartDate.value = date
    }
}
