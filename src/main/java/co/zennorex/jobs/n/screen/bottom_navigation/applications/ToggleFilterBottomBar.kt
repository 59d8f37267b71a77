/*
 * Returns a click handler that flips the filter bottom bar's visibility state on each call.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.runtime.MutableState

fun toggleFilterBottomBar(filterBottomBarVisible: MutableState<Boolean>): () -> Unit {
    return {
        filterBottomBarVisible.value = !filterBottomBarVisible.value
    }
}
