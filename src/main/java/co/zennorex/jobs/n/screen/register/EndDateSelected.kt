/*
 * Copies each selected display-form end date string into the shared state holder.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class EndDateSelected(private val updateEndDate:MutableState<String>) :(String) -> Unit {
    override fun invoke(date:String) {
        updateEndDate.value = date
    }
}
