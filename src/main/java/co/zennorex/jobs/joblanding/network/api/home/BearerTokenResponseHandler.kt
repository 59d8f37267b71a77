/*
 * Applies a completed SMS-token verification response to the view model. It first clears the
 * bearer loading flag. It then either stores the received token or shows the first GraphQL error.
 * When a token is present, the view model's updateBearerToken is called before _uiState reports
 * the token.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class BearerTokenResponseHandler(private val viewModel: JobDetailViewModel) {
    suspend operator fun invoke(
        response: ApolloResponse<VerifySmsTokenAndAuthMutation.Data>
    ) {
        // Resets the flags before the payload is checked, so both branches below start from a
        // non-loading state with no error shown.
        viewModel._uiState.update {
            it.copy(isLoadingBearer = false, isErrorLoading = true, showError = UIErrorType.Nothing)
        }
        // A response without data is handled as a missing payload.
        val bearerData = response.data?.verifySmsTokenAndAuth
        if (bearerData != null) {
            println("candi>>bear token received")
            // A null token is passed here as an empty string, while the state below stores
            // token.toString(), which is the text "null" when the token is null.
            viewModel.updateBearerToken(bearerData.token ?: "")
            viewModel._uiState.update {
                it.copy(
                    isLoadingBearer = true,
                    isBearerToken = bearerData.token.toString(),
                    isErrorLoading = false,
                    showError = if (bearerData != null) UIErrorType.Nothing else UIErrorType.Other("API returned empty list")
                )
            }
        } else {
            // Shows the first GraphQL error when present, otherwise a generic error.
            viewModel._uiState.update {
                // Example: an errors list whose first entry has the message "Invalid code" shows
                // ExceptionMsg.showMsg("Invalid code"), while a null or empty list, or a null
                // message, falls back to Other.
                it.copy(
                    isLoadingBearer = false,
                    isErrorLoading = false,
                    showError = response.errors?.firstOrNull()?.message?.let { msg -> ExceptionMsg.showMsg(msg) }
                        ?: UIErrorType.Other("API returned empty list")
                )
            }
        }
    }
}
