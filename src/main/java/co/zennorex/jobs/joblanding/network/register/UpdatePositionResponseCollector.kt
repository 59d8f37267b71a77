/*
 * Turns the result of an UpdatePosition mutation into the view model's UI state through a series
 * of _uiState.update calls. It first resets the state to loading with no error. It then overwrites
 * that state with a final one, chosen by whether the response has GraphQL errors, null data or a
 * null updatePosition field.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdatePositionMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Maps an UpdatePosition mutation result onto _uiState. Loading is cleared on every outcome, and
 * error stays Nothing only when both data and updatePosition are non-null.
 */
fun CompleteProfileViewModel.collectUpdatePositionResponse(response: ApolloResponse<UpdatePositionMutation.Data>) {
    // This reset comes first, and every branch below overwrites both fields, so collectors may
    // briefly see isLoading true before the final state.
    _uiState.update {
        it.copy(
            isLoading = true,
            error = UIErrorType.Nothing,
        )
    }
    if (!response.hasErrors()) {
        val data = response.data
        // A successful response with no data gets the same message text as an empty result.
        if (data == null) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data == null) ExceptionMsg.showMsg(
                        "API returned empty list"
                    ) else {
                        UIErrorType.Nothing
                    }
                )
            }
        } else {
            // Data is present, but the mutation's own field came back null, so the same message is
            // shown.
            if (data.updatePosition == null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data!!.updatePosition == null) ExceptionMsg.showMsg(
                            "API returned empty list"
                        ) else {
                            UIErrorType.Nothing
                        }
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data == null) ExceptionMsg.showMsg(
                            "API returned empty list"
                        ) else {
                            UIErrorType.Nothing
                        }
                    )
                }
            }
        }
    } else {
        // hasErrors is true only for a non-null, non-empty errors list, so index 0 exists. Only
        // the first error's message reaches the UI, and any others are dropped.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(
                    response.errors!![0].message
                )
            )
        }
    }
}
