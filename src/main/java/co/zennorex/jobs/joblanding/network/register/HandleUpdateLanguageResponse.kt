/*
 * Writes the outcome of the language-update mutation into UI state, in the same way as the
 * experience handler but setting languageUpdated. The loading state is set and then overwritten
 * without suspending, so a StateFlow collector may only ever see the final values.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateLanguageMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

fun CompleteProfileViewModel.handleUpdateLanguageResponse(response: ApolloResponse<UpdateLanguageMutation.Data>) {
    // response loading
    _uiState.update {
        it.copy(
            isLoading = true,
            error = UIErrorType.Nothing,
            languageUpdated = false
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
                languageUpdated = response.data != null
            )
        }
    } else {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                languageUpdated = false
            )
        }
    }
}
