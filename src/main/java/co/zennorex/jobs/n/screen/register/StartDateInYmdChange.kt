/*
 * Callback that copies the start date it receives into the YMD start-date state, kept separate
 * from the plain start-date string.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class StartDateInYmdChange(
    private val updateStartDateInYMD: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(dateInYMD: String) {
        updateStartDateInYMD.value = dateInYMD
    }
}
