/*
 * Adapts a plain callback into a FlowCollector, passing each emitted JobDetailUIState straight to
 * onChange.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState

import kotlinx.coroutines.flow.FlowCollector

internal class JobDetailUiStateCollector(private val onChange: (JobDetailUIState) -> Unit) : FlowCollector<JobDetailUIState> {
    
    override suspend fun emit(value: JobDetailUIState) {
        onChange(value)
    }
}
