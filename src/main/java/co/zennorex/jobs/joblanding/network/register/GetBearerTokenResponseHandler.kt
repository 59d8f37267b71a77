package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Processes API response and updates the UI state
 * Handles success and error cases
 * On success: clears error, stores the bearer token and provides it in the state
 * On error: sets the error from the first GraphQL error message
 * @param response
 */
internal fun ProfileRegisterViewModel.handleBearerTokenResponse(response: ApolloResponse<VerifySmsTokenAndAuthMutation.Data>) {
    // The state is reset to loading with no error first.
    _uiState.update { currentState ->
        currentState.copy(
            isSuccess = false,
            isLoading = true,
            error = UIErrorType.Nothing,
        )
    }
    val responseData = response.data

    // Both failure branches show the first GraphQL error, or a fixed text when there is none.
    if (responseData?.verifySmsTokenAndAuth != null) {
        if (!responseData.verifySmsTokenAndAuth?.token.isNullOrBlank()) {
            // The token is stored through updateBearerToken before the state exposes it, so
            // readers of bearerToken never see it before it is saved.
            updateBearerToken(responseData.verifySmsTokenAndAuth?.token ?: "")
            _uiState.update { currentState ->
                currentState.copy(
                    isSuccess = true,
                    bearerToken = responseData.verifySmsTokenAndAuth?.token ?: "",
                    isLoading = false,
                    error = if (responseData.verifySmsTokenAndAuth == null) {
                        UIErrorType.Other("API returned empty list")
                    } else {
                        UIErrorType.Nothing
                    },
                )
            }
        } else {
            // A present result with a null or blank token counts as a failure, the same as a
            // missing result.
            _uiState.update { currentState ->
                currentState.copy(
                    isSuccess = false,
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
                )
            }
        }
    } else {
        _uiState.update { currentState ->
            currentState.copy(
                isSuccess = false,
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
            )
        }
    }
}
