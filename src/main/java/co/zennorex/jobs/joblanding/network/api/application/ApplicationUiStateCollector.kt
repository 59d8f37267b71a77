/*
 * Forwards every emitted application UI state to the onChange callback, so a plain lambda can
 * collect the state flow.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState
import kotlinx.coroutines.flow.FlowCollector

internal class ApplicationUiStateCollector<T>(
    private val onChange: (ApplicationUIState) -> Unit
) : FlowCollector<ApplicationUIState> {

    override suspend fun emit(value: ApplicationUIState) {
        onChange(value)
    }
}
