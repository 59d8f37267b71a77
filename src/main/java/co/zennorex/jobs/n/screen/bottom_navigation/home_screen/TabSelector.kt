/*
 * Tab click handler that writes its own index into the shared selected-tab state, which TabTitle
 * reads.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class TabSelector(
    private val index: Int,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        tabIndex.value = index
    }
}
