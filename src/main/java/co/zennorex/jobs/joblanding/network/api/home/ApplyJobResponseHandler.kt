/*
 * Maps a finished apply-job mutation response onto UI state. It first marks loading with no error,
 * then sets the final state: success when there are no GraphQL errors, otherwise the first error's
 * message mapped through ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.ApplyJobMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * Response handling for Apply Job
 */
internal fun JobDetailViewModel.handleApplyJobResponse(response: ApolloResponse<ApplyJobMutation.Data>) {

    _uiState.update {
        it.copy(
            isLoading = true,
            errorType = UIErrorType.Nothing,
            applyJobSuccess = false,
        )
    }

    // A response without errors counts as applied even when data is null; that case also sets an
    // Other error type.
    if (!response.hasErrors()) {

        _uiState.update {
            it.copy(
                isLoading = false,
                errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                applyJobSuccess = true,
            )
        }
    } else {
        _uiState.update {
            it.copy(
                isLoading = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
                applyJobSuccess = false,
            )
        }
    }

}
