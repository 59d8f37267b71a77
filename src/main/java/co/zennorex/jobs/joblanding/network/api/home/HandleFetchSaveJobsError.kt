package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Maps a failure from the saved-job fetch to a UI error. If e or any suppressed exception is a
 * network or parse failure, the generic network error is shown. Otherwise the message goes through
 * ExceptionMsg, with a fallback text when it is null.
 */
internal suspend fun JobDetailViewModel.handleFetchSaveJobsError(e: Throwable) {
    _uiState.update {
        it.copy(
            isLoading = false,
            error = when {
                (listOf(e) + e.suppressedExceptions)
                    .any { e -> e is ApolloNetworkException || e is ApolloParseException } -> {
                    UIErrorType.Network
                }
                else -> {
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                }
            }
        )
    }
    // This only logs, since the UI state is already set above. Unmatched exception types also
    // print their stack trace.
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
