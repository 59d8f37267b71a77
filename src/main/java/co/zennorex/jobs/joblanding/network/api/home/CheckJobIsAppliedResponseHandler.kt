/*
 * Maps a check-applied query response onto UI state. It sets loading with no error, then, without
 * GraphQL errors, stores applicationIsApplied.status as checkAppliedStatus, or with errors maps
 * the first error's message through ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CheckJobIsApplyQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * Response handling for Check Job Already Applied
 */
internal fun JobDetailViewModel.handleCheckJobIsAppliedResponse(response: ApolloResponse<CheckJobIsApplyQuery.Data>) {

    _uiState.update {
        it.copy(
            isLoading = true,
            errorType = UIErrorType.Nothing,
        )
    }

    if (!response.hasErrors()) {
        val data = response.data
        // Null data goes to the second branch, which reports it as an empty answer.
        if (data?.applicationIsApplied != null) {
            _uiState.update {
                // A null status is stored as an empty string; both !! hold because the enclosing
                // check saw data and applicationIsApplied as non-null.
                val appliedStatus = response.data!!.applicationIsApplied!!.status?:""
                // Data is non-null in this branch, so errorType always resolves to Nothing.
                it.copy(
                    isLoading = false,
                    checkAppliedStatus = appliedStatus,
                    errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                )
            }
        }else{
            // Reached when data or applicationIsApplied is null; checkAppliedStatus keeps its
            // previous value, and an error is set only when data itself is null.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                )
            }
        }

    } else {
        // Only the first GraphQL error is shown; errors is non-null here because hasErrors
        // returned true.
        _uiState.update {
            it.copy(
                isLoading = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
            )
        }
    }

}
