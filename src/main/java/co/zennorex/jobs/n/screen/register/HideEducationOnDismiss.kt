package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

// Closes the education editor if it is currently shown.
internal class HideEducationOnDismiss(private val updateEducationVisibleDelegate: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        // The write is skipped when the editor is already hidden, so repeated dismiss calls do
        // nothing.
        if (updateEducationVisibleDelegate.value) {
            updateEducationVisibleDelegate.value = false
        }
    }
}
