package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * The first update resets isSuccess and error, and both branches below then clear isLoading.
 */
internal suspend fun SubmitAssignmentViewModel.updateNotificationResponse(
    response: ApolloResponse<UpdateNotificationMutation.Data>
) {
    // Mark as loading
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccess = false) }

    // Handle Response
    if (!response.hasErrors()) {
        // Without GraphQL errors, isSuccess is true when data is present. Null data gives an Other
        // error instead.
        _uiState.update {
            it.copy(
                isLoading = false,
                isSuccess = response.data != null,
                error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
            )
        }
    } else {
        // Only the first GraphQL error's message is shown.
        _uiState.update {
            it.copy(
                isLoading = false,
                isSuccess = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
