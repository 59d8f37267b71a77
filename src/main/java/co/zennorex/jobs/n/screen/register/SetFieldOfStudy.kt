package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetFieldOfStudy(private val updateFieldOfStudyDelegate: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(fieldOfStudy: String) {
        // The value is stored unchanged; a blank string replaces any earlier value.
        updateFieldOfStudyDelegate.value = fieldOfStudy
    }
}
