/*
 * Applies a save-job mutation response to the UI state. It first resets isJobSaved and marks
 * loading. It then sets isJobSaved to true when the response has no GraphQL errors, or otherwise
 * shows the first error's message. On that error path isJobSaved keeps the false value from the
 * first update.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.SaveJobMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun handleSaveJobResponse(
    model: JobDetailViewModel,
    response: ApolloResponse<SaveJobMutation.Data>
) {
    model._uiState.update {
        it.copy(
            isJobSaved = false,
            isJobDetailLoading = true,
            error = UIErrorType.Nothing
        )
    }

    if (!response.hasErrors()) {
        model._uiState.update {
            it.copy(
                isJobDetailLoading = false,
                isJobSaved = true,
                // likewise for a later unsave's isSuccess
                isSuccess = false,
                error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing
            )
        }
    } else {
        model._uiState.update {
            it.copy(
                isJobDetailLoading = false,
                error = ExceptionMsg.showMsg(msg = response.errors!![0].message)
            )
        }
    }
}
