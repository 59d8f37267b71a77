package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetIsCurrentStudying(private val updateIsCurrentStudyingDelegate: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(isCurrentStudying: Boolean) {
        // Only this flag changes; the end date states are left as they are.
        updateIsCurrentStudyingDelegate.value = isCurrentStudying
    }
}
