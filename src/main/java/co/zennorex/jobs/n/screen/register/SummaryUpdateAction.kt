/*
 * Builds a handler that flips the summary editor's visibility and copies the saved summary into
 * the edit field on every call.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

fun summaryUpdateAction(
    updateSummaryVisible: MutableState<Boolean>,
    summary: MutableState<String>,
    updateSummary: MutableState<String>
): () -> Unit {
    return {
        updateSummaryVisible.value = !updateSummaryVisible.value
        updateSummary.value = summary.value
    }
}
