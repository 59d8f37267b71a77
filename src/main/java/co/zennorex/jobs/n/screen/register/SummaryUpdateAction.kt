package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

/**
 * Each call flips the panel and reloads updateSummary from summary, replacing any pending edit.
 */
fun summaryUpdateAction(
    updateSummaryVisible: MutableState<Boolean>,
    summary: MutableState<String>,
    updateSummary: MutableState<String>
): () -> Unit {
    val updateSummaryVisible1 = updateSummaryVisible
    val summary1 = summary
    val updateSummary1 = updateSummary
    return {
        updateSummaryVisible1.value = !updateSummaryVisible1.value
        updateSummary1.value = summary1.value
    }
}
