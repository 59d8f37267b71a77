/*
 * Maps a create-position response onto the view model's _uiState. A loading state with no error is
 * set first. It is then replaced by one final state, chosen by checking for GraphQL errors, then
 * null data, then a null createPosition. Only the branch with data and a created position sets
 * isPositionCreated and stores the new id.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreatePositionMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal suspend fun CompleteProfileViewModel.handleCreatePositionResponse(
    response: ApolloResponse<CreatePositionMutation.Data>
) {
    // Every branch below replaces this state, so the loading flag lasts only until the final
    // update is applied.
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isPositionCreated = false) }
    if (!response.hasErrors()) {
        if (response.data != null) {
            // On success the created position's id goes into currentJobAdId; for example, id "42"
            // stores "42". If the chain yields null, an empty string is stored instead.
            if (response.data?.createPosition != null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isPositionCreated = true,
                        error = if (response.data == null) ExceptionMsg.showMsg("API returned empty list") else UIErrorType.Nothing,
                        currentJobAdId = response.data?.createPosition?.id ?: ""
                    )
                }
            } else {
                // When data is present but createPosition is null, the same error text as for null
                // data is shown.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data?.createPosition == null) ExceptionMsg.showMsg("API returned empty list") else UIErrorType.Nothing,
                        isPositionCreated = false
                    )
                }
            }
        } else {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data == null) ExceptionMsg.showMsg("API returned empty list") else UIErrorType.Nothing,
                    isPositionCreated = false
                )
            }
        }
    } else {
        // GraphQL errors take priority over any data that came with them. Only the first error's
        // message is shown, and hasErrors being true means that list has at least one entry.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                isPositionCreated = false
            )
        }
    }
}
