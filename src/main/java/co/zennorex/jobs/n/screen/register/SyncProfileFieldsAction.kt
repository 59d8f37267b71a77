/*
 * Builds a handler that toggles the bottom bar's visibility and copies each saved profile value
 * into its matching edit field.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

fun syncProfileFieldsAction(
    bottomBarVisible: MutableState<Boolean>,
    name: MutableState<String>,
    updateName: MutableState<String>,
    candidatePosition: MutableState<String>,
    updateDesiredPosition: MutableState<String>,
    candidateCurrentCompany: MutableState<String>,
    updateCurrentCompany: MutableState<String>,
    phoneNumber: MutableState<String>,
    updatePhoneNumber: MutableState<String>,
    email: MutableState<String>,
    updateEmail: MutableState<String>
): () -> Unit {
    return {
        // Equivalent to negating the flag: true becomes false and false becomes true.
        if (bottomBarVisible.value) {
            bottomBarVisible.value = false
        } else {
            bottomBarVisible.value = true
        }
        // The copies run on both opening and closing, so any unsaved edits are overwritten with
        // the current saved values each time.
        updateName.value = name.value
        updateDesiredPosition.value = candidatePosition.value
        updateCurrentCompany.value = candidateCurrentCompany.value
        updatePhoneNumber.value = phoneNumber.value
        updateEmail.value = email.value
    }
}
