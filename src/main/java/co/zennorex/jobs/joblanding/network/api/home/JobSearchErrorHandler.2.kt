package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Handles an error thrown by the [JobSearchQuery] flow.
 *
 * @param e The thrown exception.
 */
internal suspend fun HomeViewModel.handleJobSearchError(e: Throwable) {
    // Update UI state
    _uiState.update { currentUIState ->
        currentUIState.copy(
            isLoading = false,
            isError = if ((e as ApolloException).suppressedExceptions
                    .map { it as ApolloException }
                    .any { it is ApolloNetworkException || it is ApolloParseException }) {
                // Network is chosen only when a suppressed exception is a network or parse
                // failure. The outer exception's own type does not affect this choice.
                UIErrorType.Network
            } else {
                UIErrorType.Other(e.message ?: "Something went wrong!")
            },
            searchedJob = emptyList()
        )
    }

    // Logging runs after the state update and does not change it. Only types not matched above
    // print a stack trace.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
