/*
 * Click action that selects its tab by writing its own index into the shared tab state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

private class SelectTabAction(
    private val index: Int,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = index
    }
}
