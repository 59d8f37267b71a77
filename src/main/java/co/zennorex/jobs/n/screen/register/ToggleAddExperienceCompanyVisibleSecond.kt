/*
 * Builds a handler with the same logic as toggleAddExperienceCompanyVisibleFirst, flipping the
 * add-experience-company visibility flag on every call.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

fun toggleAddExperienceCompanyVisibleSecond(addExperienceCompanyVisible: MutableState<Boolean>): () -> Unit {
    return {
        if (addExperienceCompanyVisible.value) {
            addExperienceCompanyVisible.value = false
        } else {
            addExperienceCompanyVisible.value = true
        }
    }
}
