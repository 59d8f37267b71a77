/*
 * Writes the outcome of the experience-update mutation into the view model's UI state. It first
 * sets a loading state with no error, then replaces it within the same call. Success needs both no
 * GraphQL errors and non-null data; every other case gets an error built by ExceptionMsg.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateExperienceMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

fun CompleteProfileViewModel.handleUpdateExperienceResponse(response: ApolloResponse<UpdateExperienceMutation.Data>) {
    // response loading
    _uiState.update {
        it.copy(
            isLoading = true,
            error = UIErrorType.Nothing,
            experienceUpdated = false
        )
    }

    if (!response.hasErrors()) {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = if (response.data != null) {
                    UIErrorType.Nothing
                } else {
                    ExceptionMsg.showMsg("API returned empty list")
                },
                experienceUpdated = response.data != null
            )
        }
    } else {
        // hasErrors() was true here, so errors is non-null and non-empty, and errors!![0] takes
        // the first server message; any further messages are dropped.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                experienceUpdated = false
            )
        }
    }
}
