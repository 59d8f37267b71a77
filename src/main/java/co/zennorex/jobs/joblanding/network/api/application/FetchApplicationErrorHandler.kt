/*
 * Maps a failed FetchApplication call into UI state and logs it. isLoading is cleared.
 * Network-type failures become UIErrorType.Network, and anything else becomes UIErrorType.Other
 * carrying the exception message.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

internal fun ApplicationViewModel.handleFetchApplicationError(e: Throwable) {
    _uiState.update {
        // An ApolloHttpException with no suppressed causes yields Other(e.message), or "Something
        // went wrong!" when the message is null.
        it.copy(
            isLoading = false,
            // A network failure, or a suppressed network or parse failure, is reported as a network error
            error = if (e is ApolloNetworkException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }) UIErrorType.Network else UIErrorType.Other(e.message ?: "Something went wrong!")
        )
    }

    // Logging only: the first matching type wins, and only unmatched exceptions print a stack
    // trace.
    when (e) {
        is ApolloHttpException -> {
            println("HTTP error: ${e.message}")
        }
        is ApolloNetworkException -> {
            println("Network error: ${e.message}")
        }
        is ApolloParseException -> {
            println("Parse error: ${e.message}")
        }
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
