/*
 * Sets the held Boolean state to the passed flag, so either value may overwrite it.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetIsCurrentStudying(private val isCurrentStudying: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(studying: Boolean) {
        isCurrentStudying.value = studying
    }
}
