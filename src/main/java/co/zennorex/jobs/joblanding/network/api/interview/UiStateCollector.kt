/*
 * Adapts a callback into a FlowCollector of interview UI states, passing each emitted state to
 * onChange in emission order.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIState
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector<T>(
    private val onChange: (InterviewUIState) -> Unit
) : FlowCollector<InterviewUIState> {
    override suspend fun emit(value: InterviewUIState) {
        onChange(value)
    }
}
