/*
 * Applies a create-FCM-token mutation response. It clears loading and error in _uiState, reports
 * the first GraphQL error if there is one, and otherwise copies the returned id, token and
 * candidate id into localStorage. isSuccess is never touched, and a missing data or createFcmToken
 * ends the function silently.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun ProfileRegisterViewModel.createFcmTokenResponse(
    response: ApolloResponse<CreateFCMTokenMutation.Data>
) {
    // This helper is only called once hasErrors() is true, and it shows the first error's message
    // with no fallback text.
    fun reportErrors() {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
    // The reset runs first, so an earlier error is cleared whenever this response arrives.
    _uiState.update {
        it.copy(
            isLoading = false,
            error = UIErrorType.Nothing
        )
    }
    if (response.hasErrors()) {
        reportErrors()
    } else {
        val data = response.data

        if (data != null) {
            val createFcmTokenData = data.createFcmToken
            if (createFcmTokenData != null) {
                val fcmId = createFcmTokenData.id
                val fcmToken = createFcmTokenData.fcm_token
                val candidatedId = createFcmTokenData.candidate_id

                // Each value is saved on its own, and no setter is called for a null one.
                fcmId?.let { localStorage.setFcmId(it) }
                fcmToken?.let { localStorage.setFcmToken(it) }
                candidatedId?.let { localStorage.setCandidateId(it) }

            }
        }
    }
}
