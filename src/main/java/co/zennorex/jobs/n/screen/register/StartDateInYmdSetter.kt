/*
 * Stores each start date in year-month-day form into shared Compose state for later readers.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class StartDateInYmdSetter(
    private val startDateInYMD: MutableState<String>
) : (String) -> Unit {
    override fun invoke(dateInYMD: String) {
        startDateInYMD.value = dateInYMD
    }
}
