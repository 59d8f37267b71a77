package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

/**
 * Builds a handler that flips the bottom bar and copies each saved profile value into its editable
 * copy, so the edit fields start from current values.
 */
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
    val bottomBarVisible1 = bottomBarVisible
    val name1 = name
    val updateName1 = updateName
    
    val candidatePosition1 = candidatePosition
    val updateDesiredPosition1 = updateDesiredPosition
    val candidateCurrentCompany1 = candidateCurrentCompany
    val updateCurrentCompany1 = updateCurrentCompany
    val phoneNumber1 = phoneNumber
    val updatePhoneNumber1 = updatePhoneNumber
    val email1 = email
    val updateEmail1 = updateEmail
    return {
        if (bottomBarVisible1.value) {
            bottomBarVisible1.value = false
        } else {
            bottomBarVisible1.value = true
        }
        // These copies run on every call, whether the bar opens or closes, so they replace any
        // edits with the saved values.
        updateName1.value = name1.value
        updateDesiredPosition1.value = candidatePosition1.value
        updateCurrentCompany1.value = candidateCurrentCompany1.value
        updatePhoneNumber1.value = phoneNumber1.value
        updateEmail1.value = email1.value
    }
}
