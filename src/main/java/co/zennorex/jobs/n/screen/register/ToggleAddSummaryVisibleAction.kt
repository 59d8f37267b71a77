package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

/**
 * Returns a handler that flips addSummaryVisible each time it is called.
 */
fun toggleAddSummaryVisibleAction(addSummaryVisible: MutableState<Boolean>): () -> Unit {
    val addSummaryVisible1 = addSummaryVisible
    return {
        if (addSummaryVisible1.value) {
            addSummaryVisible1.value = false
        } else {
            addSummaryVisible1.value = true
        }
    }
}
