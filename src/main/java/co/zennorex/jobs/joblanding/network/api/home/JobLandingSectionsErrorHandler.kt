/*
 * Turns a failure thrown while loading the job landing sections into home screen state, then
 * writes the exception to standard output according to its kind. The state change stops loading
 * and sets an error, but it leaves the loaded sections and all other fields in place. This differs
 * from the job search error handler, which also empties its results.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal class JobLandingSectionsErrorHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(
        e: Throwable
    ) {
        // A network failure, or a network or parse failure among the suppressed exceptions, is
        // shown as UIErrorType.Network instead of the exception's own message.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = run {
                    (e is ApolloNetworkException || e.suppressedExceptions
                        .any { suppressed -> suppressed is ApolloNetworkException || suppressed is ApolloParseException }).let { isOfflineError ->

                        if (isOfflineError) {
                            UIErrorType.Network
                        } else {
                            // A throwable with no message falls back to the fixed text before
                            // conversion. For example, an ApolloHttpException with no suppressed
                            // network or parse failure ends up here.
                            ExceptionMsg.showMsg(
                                e.message ?: "Something went wrong!"
                            )
                        }
                    }
                }
            )
        }
        // Logging runs after the state update. An ApolloParseException thrown directly is matched
        // here by its own type, even though above it was not treated as offline.
        when (e) {
            is ApolloHttpException -> println("HTTP error: ${e.message}")
            is ApolloNetworkException -> println("Network error: ${e.message}")
            is ApolloParseException -> println("Parse error: ${e.message}")
            else -> {
                println("An error occurred: ${e.message}")
                // Only exception types not matched above get a stack trace.
                e.printStackTrace()
            }
        }
    }
}
