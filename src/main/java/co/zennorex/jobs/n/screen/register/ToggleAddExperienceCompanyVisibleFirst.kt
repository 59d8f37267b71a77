package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

/**
 * Returns a handler that flips addExperienceCompanyVisible. Two calls bring it back to its
 * starting value.
 */
fun toggleAddExperienceCompanyVisibleFirst(addExperienceCompanyVisible: MutableState<Boolean>): () -> Unit {
    val addExperienceCompanyVisible1 = addExperienceCompanyVisible
    return {
        if (addExperienceCompanyVisible1.value) {
            addExperienceCompanyVisible1.value = false
        } else {
            addExperienceCompanyVisible1.value = true
        }
    }
}
