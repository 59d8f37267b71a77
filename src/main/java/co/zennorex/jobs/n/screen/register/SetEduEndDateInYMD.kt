package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetEduEndDateInYMD(
    private val updateEduEndDateInYMDDelegate: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(dateInYMD: String) {
        // Kept apart from the shown end date; both must be set together.
        updateEduEndDateInYMDDelegate.value = dateInYMD
    }
}
