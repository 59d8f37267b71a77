package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Handles file store errors
 * @param e
 */
internal fun ProfileRegisterViewModel.handleStoreSingleFileError(e: Throwable) {
    // This maps errors the same way as the bearer-token error handler, but isSuccess is left as it
    // was.
    _uiState.update { currentState ->
        // A network or parse failure among the suppressed exceptions is shown as a network error
        val isNetworkError = (e as ApolloException).suppressedExceptions
            .map { it as ApolloException }
            .any { it is ApolloNetworkException || it is ApolloParseException }
        // Network is chosen only from suppressed exceptions. Otherwise the message is shown, or a
        // fixed text when it is null.
        val errorType = if (isNetworkError) {
            UIErrorType.Network
        } else {
            ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }
        currentState.copy(
            isLoading = true,
            errorType = errorType,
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
            // Only exception types without a branch above print a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
