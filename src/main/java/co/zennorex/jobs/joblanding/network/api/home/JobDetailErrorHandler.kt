/*
 * Maps a failure thrown while loading job detail into UI state, then logs it to stdout by
 * exception type. Loading is always cleared, and the error becomes either UIErrorType.Network or a
 * message built by ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun handleJobDetailError(
    model: JobDetailViewModel,
    e: Throwable
) {
    // A null message falls back to a generic text.
    model._uiState.update {
        it.copy(
            isJobDetailLoading = false,
            // A direct network failure, or a suppressed network or parse failure, is shown as a network error
            error = e.suppressedExceptions
                .any { exception -> exception is ApolloNetworkException || exception is ApolloParseException }
                .let { isNetworkError ->
                    if (isNetworkError || e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(msg = e.message ?: "Something went wrong!")
                }
        )
    }
    // Logging is separate from the UI mapping. An ApolloHttpException, for example, is shown
    // through showMsg but logged as an HTTP error, and only exceptions of none of the three Apollo
    // types print a stack trace.
    if (e is ApolloHttpException) {
        println("HTTP error: ${e.message}")
    } else if (e is ApolloNetworkException) {
        println("Network error: ${e.message}")
    } else if (e is ApolloParseException) {
        println("Parse error: ${e.message}")
    } else {
        println("An error occurred: ${e.message}")
        e.printStackTrace()
    }
}
