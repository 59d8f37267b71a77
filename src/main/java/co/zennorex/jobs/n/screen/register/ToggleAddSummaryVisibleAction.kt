/*
 * Builds a handler that flips the add-summary visibility flag on every call, opening or closing
 * that section.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

fun toggleAddSummaryVisibleAction(addSummaryVisible: MutableState<Boolean>): () -> Unit {
    return {
        if (addSummaryVisible.value) {
            addSummaryVisible.value = false
        } else {
            addSummaryVisible.value = true
        }
    }
}
