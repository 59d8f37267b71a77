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
    // e itself and its suppressed exceptions are checked for network or parse failures.
    // A null message falls back to a fixed text.
    _uiState.update { currentState ->
        // A network or parse failure in e or among the suppressed exceptions is shown as a network error
        val isNetworkError = e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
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
