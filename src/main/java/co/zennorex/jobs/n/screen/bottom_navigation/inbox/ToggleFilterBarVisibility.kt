/*
 * Switches the filter bar between shown and hidden on each call, so two calls bring it back to
 * where it started.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

/**
 * Toggle filter bar visibility
 */
class ToggleFilterBarVisibility(
    private val filterBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Writing the state makes Compose readers of it recompose.
        if (filterBarVisible.value) {
            filterBarVisible.value = false
        } else {
            filterBarVisible.value = true
        }
    }
}
