/*
 * Applies a create-FCM-token mutation response to UI state and local storage. It first shows the
 * loader with no error. On a clean response it saves the returned token fields and hides the
 * loader; on GraphQL errors it hides the loader and sets an error only when no data came back.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.handleCreateFcmTokenResponse(response: ApolloResponse<CreateFCMTokenMutation.Data>) {
    _uiState.update { currentState ->
        currentState.copy(showCachedDataLoader = true, error = UIErrorType.Nothing)
    }

    if (!response.hasErrors()) {
        response.data?.createFcmToken?.let {
            println("FCM Token: ${it.id} || ${it.fcm_token} || ${it.candidate_id}")
            // Each field is written only when non-null (the candidate id only when not blank), so a
            // missing field keeps the previously stored value.
            it.id?.let { id -> localStorage.fcmId = id }
            it.fcm_token?.let { token -> localStorage.fcmToken = token }
            it.candidate_id?.takeIf { id -> id.isNotBlank() }?.let { candidateId -> localStorage.candidateId = candidateId }
        }
        // The error stays Nothing from the first update.
        _uiState.update { currentState -> currentState.copy(showCachedDataLoader = false) }
    } else {
        // With partial data the error remains Nothing.
        _uiState.update { currentState -> currentState.copy(showCachedDataLoader = false, error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing) }
    }
}
