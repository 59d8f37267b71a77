package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetEduStartDateInYMD(
    private val updateEduStartDateInYMDDelegate: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(dateInYMD: String) {
        // Any string is stored here; its year-month-day format is not checked.
        updateEduStartDateInYMDDelegate.value = dateInYMD
    }
}
