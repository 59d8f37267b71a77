package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every emitted ProfileRegisterUIState to onChange, in emission order, on the collecting
 * coroutine.
 */
private class UiStateCollector<T>(
    private val onChange: (ProfileRegisterUIState) -> Unit
) : FlowCollector<ProfileRegisterUIState> {
    override suspend fun emit(value: ProfileRegisterUIState) {
        onChange(value)
    }
}
