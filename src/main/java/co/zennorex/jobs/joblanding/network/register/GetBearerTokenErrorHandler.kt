package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Handles verification errors
 * Maps them to a user-friendly message
 * @param e
 */
internal fun ProfileRegisterViewModel.handleBearerTokenError(e: Throwable) {
    // Only suppressed exceptions are checked, never e itself, so a bare ApolloNetworkException
    // with nothing suppressed still shows its message. A null message falls back to a fixed text.
    _uiState.update { currentState ->
        // A network or parse failure among the suppressed exceptions is shown as a network error
        val isNetworkError = e.suppressedExceptions
            .any { it is ApolloNetworkException || it is ApolloParseException }
        val errorType = if (isNetworkError) {
            UIErrorType.Network
        } else {
            ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }
        currentState.copy(
            isSuccess = false,
            isLoading = false,
            error = errorType,
        )
    }

    // Log by exception type
    when (e) {
        is ApolloHttpException -> {
            println("HTTP error: ${e.message}") // 4xx/5xx
        }
        is ApolloNetworkException -> {
            println("Network error: ${e.message}") // No connection, DNS, timeout
        }
        is ApolloParseException -> {
            println("Parse error: ${e.message}") // Response JSON does not match schema
        }
        else -> {
            // Only types without a branch above get a stack trace; the three known Apollo types
            // log their message alone.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
