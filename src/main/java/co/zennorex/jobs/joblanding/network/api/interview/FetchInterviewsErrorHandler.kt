/*
 * Turns a failed interviews fetch into an error on the UI state, then logs it to stdout. The UI
 * error is Network when the exception is itself an ApolloNetworkException, or when any suppressed
 * exception is a network or parse failure. Otherwise ExceptionMsg.showMsg builds the error from
 * the message. The logging step then picks its label by exception type.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun InterviewViewModel.handleFetchInterviewsError(e: Throwable) {
    _uiState.update {
        it.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e.suppressedExceptions
                    .any { suppressed -> suppressed is ApolloNetworkException || suppressed is ApolloParseException }
            ) {
                // A network failure, or any suppressed network or parse failure, is shown as a Network error.
                UIErrorType.Network
            } else {
                // An ApolloParseException thrown directly, rather than suppressed, lands here and
                // not under Network.
                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            }
        )
    }

    when (e) {
        is ApolloHttpException -> {
            // Handle HTTP errors
            println("HTTP error: ${e.message}")
        }
        is ApolloNetworkException -> {
            // Handle network errors
            println("Network error: ${e.message}")
        }

        is ApolloParseException -> {
            // Handle parsing errors
            println("Parse error: ${e.message}")
        }
        else -> {
            // Handle other errors
            println("An error occurred: ${e.message}")
            // Only the unmatched case prints a stack trace.
            e.printStackTrace()
        }
    }
}
