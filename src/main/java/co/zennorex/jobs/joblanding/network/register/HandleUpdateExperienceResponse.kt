package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateExperienceMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * Moves uiState through one mutation result. It first marks loading, clears the error and resets
 * experienceUpdated, then sets the outcome.
 */
fun CompleteProfileViewModel.handleUpdateExperienceResponse(response: ApolloResponse<UpdateExperienceMutation.Data>) {
    // response loading
    _uiState.update {
        it.copy(
            loading = true,
            errorState = UIErrorType.Nothing,
            experienceUpdated = false
        )
    }

    if (!response.hasErrors()) {
        _uiState.update {
            it.copy(
                loading = false,
                errorState = if (response.data != null) {
                    UIErrorType.Nothing
                } else {
                    ExceptionMsg.showMsg(errorMsg = "API returned empty list")
                },
                experienceUpdated = true
            )
        }
    } else {
        // hasErrors() is true only when errors is non-null and non-empty, so the !! and [0] cannot
        // fail here. Only the first error's message reaches the UI.
        _uiState.update {
            it.copy(
                loading = true,
                errorState = ExceptionMsg.showMsg(errorMsg = response.errors!![0].message),
                experienceUpdated = false
            )
        }
    }
}
