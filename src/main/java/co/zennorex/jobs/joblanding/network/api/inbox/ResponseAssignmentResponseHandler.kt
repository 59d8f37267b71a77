/*
 * Applies a ResponseAssignmentMutation result to the view model's UI state. handle first resets
 * the state to loading with no error or success, then on a non-blank assignment id asks the view
 * model to update notification notiId. In that branch this handler leaves isLoading true. Blank
 * ids and GraphQL errors end loading with an error.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

class ResponseAssignmentResponseHandler(
    private val viewModel: SubmitAssignmentViewModel,
    private val notiId: String
) {
    suspend fun handle(response: ApolloResponse<ResponseAssignmentMutation.Data>) {
        // Resetting before reading the response stops a stale error or success from an earlier
        // submit carrying over.
        viewModel._uiState.update {
            it.copy(
                isLoading = true, error = UIErrorType.Nothing, isSuccess = false
            )
        }
        if (!response.hasErrors()) {
            response.data?.candidateResponseAssignment?.id?.let { id ->
                if (id.isNotBlank()) {
                    viewModel.updateNotification(notiId)
                }
            }
            // Without an assignment id nothing is updated, so loading ends with an error.
            if (response.data?.candidateResponseAssignment?.id.isNullOrBlank()) {
                viewModel._uiState.update { it.copy(isLoading = false, error = UIErrorType.Other("API returned empty list")) }
            }
        } else {
            // isSuccess stays false, and only the first GraphQL error's message is shown.
            viewModel._uiState.update {
                it.copy(isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message),
                    isSuccess = false)
            }
        }
    }
}
