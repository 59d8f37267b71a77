package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SetEduDescription(private val updateEduDescriptionDelegate: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(description: String) {
        // The description is stored unchanged, including empty text and line breaks.
        updateEduDescriptionDelegate.value = description
    }
}
