/*
 * Moves _uiState through a brief loading step and then to a final outcome for the education update
 * mutation response. The second update always sets isLoading to false and decides
 * isSuccessEducation. A response with errors is shown as an error even if it also carries data;
 * otherwise non-null data means success.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateEducationMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun CompleteProfileViewModel.handleUpdateEducationResponse(
    response: ApolloResponse<UpdateEducationMutation.Data>
) {

    _uiState.update { currentState ->
        currentState.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessEducation = false)
    }

    if (!response.hasErrors()) {
        _uiState.update { currentState ->
            val errorMsg = when (response.data) {
                // Missing data without errors ends loading with a message and no success flag.
                null -> {
                    ExceptionMsg.showMsg("API returned empty list")
                }

                else -> {
                    UIErrorType.Nothing
                }
            }
            currentState.copy(
                isLoading = false,
                error = errorMsg,
                isSuccessEducation = response.data != null
            )
        }
    } else {
        // Reaching this branch means hasErrors() returned true, so errors is non-null and
        // non-empty. Later errors in the list are ignored and only the first message is shown.
        _uiState.update { currentState ->
            currentState.copy(
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                isLoading = false,
                isSuccessEducation = false,
            )
        }
    }
}
