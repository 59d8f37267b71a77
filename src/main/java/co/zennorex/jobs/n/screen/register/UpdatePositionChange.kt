/*
 * Change callback that writes each new value unchanged into the position state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdatePositionChange(
    private val updatePosition: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        updatePosition.value = it
    }
}
