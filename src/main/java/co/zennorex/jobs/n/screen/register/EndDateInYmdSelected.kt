/*
 * Stores each selected year-month-day end date string into the shared state holder.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class EndDateInYmdSelected(private val updateEndDateInYMD:MutableState<String>):(String)-> Unit {
    override fun invoke(dateInYMD:String) {
        updateEndDateInYMD.value = dateInYMD
    }
}
