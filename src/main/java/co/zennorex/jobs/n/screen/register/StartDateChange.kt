/*
 * Callback that stores the picked start-date string unchanged in the start-date state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class StartDateChange(
    private val updateStartDate: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        updateStartDate.value = date
    }
}
