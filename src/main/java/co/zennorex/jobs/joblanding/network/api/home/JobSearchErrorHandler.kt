/*
 * Handles a failure thrown during a job search by stopping all loading and showing an error, then
 * logs the exception by kind. It clears the view model's isLoadingMore flag before updating
 * _uiState. The offline test and message fallback are the same as in the job landing sections
 * error handler, but this one also sets errorFlag and empties jobSearchDataList.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal class JobSearchErrorHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(
        e: Throwable
    ) {
        // isLoadingMore is a view model field outside _uiState, so it is reset directly rather
        // than through the state copy.
        viewModel.isLoadingMore = false
        // Loading stops, errorFlag is set alongside error and the shown results are emptied.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = run {
                    (e is ApolloNetworkException || e.suppressedExceptions
                        .any { suppressed -> suppressed is ApolloNetworkException || suppressed is ApolloParseException }).let { isOfflineError ->

                        if (isOfflineError) {
                            // This is chosen for a network failure, or when any suppressed
                            // exception is a network or parse failure.
                            UIErrorType.Network
                        } else {
                            // A throwable with no message uses the fixed fallback text. For
                            // example, this happens with an ApolloHttpException whose suppressed
                            // list holds no network or parse failure.
                            ExceptionMsg.showMsg(
                                e.message ?: "Something went wrong!"
                            )
                        }
                    }
                }, errorFlag = true,
                jobSearchDataList = emptyList()
            )
        }
        // The exception is printed after the state change, and only unmatched exception types get
        // a stack trace.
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
}
