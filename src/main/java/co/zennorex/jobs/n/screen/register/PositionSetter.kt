/*
 * Writes each new position text into shared Compose state, so the UI recomposes.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class PositionSetter(
    private val position: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        position.value = value
    }
}
