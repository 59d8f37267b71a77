package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the response from the UpdateFcmTokenMutation.
 * Processes the response data and updates the UI state accordingly.
 */
internal class UpdateFcmTokenResponseHandler(private val viewModel: HomeViewModel) {
    /**
     * Handles the response from the UpdateFcmTokenMutation.
     *
     * @param response The Apollo response containing the mutation data
     */
    suspend fun handle(response: ApolloResponse<UpdateFCMTokenMutation.Data>) {
        // Update UI state to reflect the operation is complete
        viewModel._uiState.update {
            // Success is cleared even when the update goes through, so this handler never reports
            // success.
            it.copy(
                success = false,
                error = UIErrorType.Nothing,
            )
        }

        // Process the response data if available
        if (!response.hasErrors()) {
            response.data?.let { data ->
                // Store the returned FCM token details locally
                data.updateFcmToken?.let { updateToken ->
                    println("FCM Token: ${updateToken.id} || ${updateToken.fcm_token} || ${updateToken.candidate_id}")
                    // Each field is stored only when it is non-null. A missing field keeps
                    // whatever value was stored before.
                    updateToken.id?.let {
                        viewModel.localStorage.setFcmId(it)
                    }
                    updateToken.fcm_token?.let {
                        viewModel.localStorage.setFcmToken(it)
                    }
                    updateToken.candidate_id?.let {
                        viewModel.localStorage.setCandidateId(it)
                    }
                }
            }
        } else {
            // Update UI state to reflect the error response
            viewModel._uiState.update {
                // Partial data with errors shows no error and stores nothing. Only errors with
                // null data report a message.
                it.copy(
                    success = false,
                    error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                )
            }
        }
    }
}
