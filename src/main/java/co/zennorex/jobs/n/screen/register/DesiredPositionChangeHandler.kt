/*
 * Writes each new desired-position value straight into the shared state, replacing the previous
 * text.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class DesiredPositionChangeHandler(
    private val updateDesiredPosition: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        updateDesiredPosition.value = value
    }
}
