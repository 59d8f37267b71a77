/*
 * Applies the update-candidate mutation response to CompleteProfileViewModel UI state, setting
 * isLoading to false on every path. With no GraphQL errors, the updateCandidate id decides success
 * or failure, and a separate check afterwards covers a missing updateCandidate. With errors, the
 * first error's message is shown.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateCandidateForProfileMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * completeUpdateCandidate becomes true only when the update returns a non-blank id. Null data or a
 * null updateCandidate end loading with an error.
 */
internal class UpdateCandidateResponseHandler(private val viewModel: CompleteProfileViewModel) {
    suspend operator fun invoke(response: ApolloResponse<UpdateCandidateForProfileMutation.Data>) {
        if (!response.hasErrors()) {
            response.data?.run {
                updateCandidate?.run {
                    if (!id.isNullOrBlank()) {
                        viewModel._uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                error = if (response.data == null) {
                                    ExceptionMsg.showMsg("API returned empty list")
                                } else {
                                    UIErrorType.Nothing
                                },
                                completeUpdateCandidate = true
                            )
                        }

                    } else {
                        //No data available
                        viewModel!!._uiState.update {
                            // errors has no entries here because hasErrors() was false, so
                            // firstOrNull() yields null and the message shown is an empty string.
                            it.copy(
                                isLoading = false,
                                error = ExceptionMsg.showMsg(
                                    response.errors?.firstOrNull()?.message
                                        ?: ""
                                ),
                                completeUpdateCandidate = false
                            )
                        }
                    }
                }
            }
            // Runs only when updateCandidate is missing, so it never overwrites the result of the
            // id checks above.
            if (response.data?.updateCandidate == null) {
                viewModel._uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
            }
        } else {
            // hasErrors() guarantees a non-empty errors list, so [0] picks the first error;
            // completeUpdateCandidate is reset as in the error handler.
            viewModel!!._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message),
                    completeUpdateCandidate = false
                )
            }
        }
    }
}
