/*
 * Writes each end date it receives into shared Compose state, replacing the earlier one.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class EndDateSetter(
    private val endDate: MutableState<String>
) : (String) -> Unit {
    override fun invoke(date: String) {
        endDate.value = date
    }
}
