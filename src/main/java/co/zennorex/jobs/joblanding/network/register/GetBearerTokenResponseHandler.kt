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
    // The state is reset to loading with no error first. If data is null, the !! below throws and
    // the state stays in this form.
    _uiState.update { currentState ->
        currentState.copy(
            isSuccess = false,
            isLoading = true,
            errorType = UIErrorType.Nothing,
        )
    }
    val responseData = response.data!!

    // Both failure branches read errors[0], so a null or blank result needs at least one GraphQL
    // error in the response.
    if (responseData.verifySmsTokenAndAuth != null) {
        if (!responseData.verifySmsTokenAndAuth?.token.isNullOrBlank()) {
            // The token is stored through updateBearerToken before the state exposes it, so
            // readers of bearerToken never see it before it is saved.
            updateBearerToken(responseData.verifySmsTokenAndAuth?.token ?: "")
            _uiState.update { currentState ->
                currentState.copy(
                    isSuccess = true,
                    bearerToken = responseData.verifySmsTokenAndAuth?.token ?: "",
                    isLoading = false,
                    errorType = if (responseData.verifySmsTokenAndAuth == null) {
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
                    errorType = ExceptionMsg.showMsg(response.errors!![0].message),
                )
            }
        }
    } else {
        _uiState.update { currentState ->
            currentState.copy(
                isSuccess = false,
                isLoading = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
            )
        }
    }
}
