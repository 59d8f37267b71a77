/*
 * Turns the result of the create-experience mutation into fields of the view model's shared UI
 * state, writing each change as a copy through _uiState.update. Unnamed fields keep their values.
 * handle first resets loading, error and isCreateExperienceSuccess, then writes either the success
 * outcome or the error outcome. The outcome depends on whether the response carries GraphQL
 * errors.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateExperienceMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class CreateExperienceResponseHandler(
    private val viewModel: CompleteProfileViewModel
) {
    fun handle(
        response: ApolloResponse<CreateExperienceMutation.Data>
    ) {
        // This first update wipes the error and success flag left by any earlier experience
        // request, so only this response decides them.
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing,
                isCreateExperienceSuccess = false
            )
        }

        // With no GraphQL errors the call is marked successful only when data is present; null data
        // carries an error message instead.
        if (!response.hasErrors()) {
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error =
                        if (response.data == null) {
                            ExceptionMsg.showMsg("API returned empty list")
                        } else {
                            UIErrorType.Nothing
                        },
                    isCreateExperienceSuccess = response.data != null
                )
            }
        } else {
            // With GraphQL errors, the message of the first error in the list becomes the shown
            // error, and the success flag is set false.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message),
                    isCreateExperienceSuccess = false
                )
            }
        }
    }
}
