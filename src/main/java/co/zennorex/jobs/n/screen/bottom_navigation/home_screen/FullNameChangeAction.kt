/*
 * Callback that replaces the wrapped full-name state with every string it is given.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

class FullNameChangeAction(private val fullName: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        fullName.value = p1
    }
}
