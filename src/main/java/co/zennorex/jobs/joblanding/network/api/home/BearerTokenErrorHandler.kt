/*
 * Turns a failure from the SMS-token verification mutation into UI state and then logs it. When
 * called with the thrown error, it first writes the error and loading fields through the view
 * model's state flow. After that it prints a line chosen by the exception's type.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Holds the view model whose _uiState it writes; each write goes through update, so the copy is
 * applied against the current state.
 */
internal class BearerTokenErrorHandler(
    private val viewModel: JobDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<VerifySmsTokenAndAuthMutation.Data>>,
        e: Throwable
    ) {
        // Stops the bearer loading flag and marks the error state.
        viewModel._uiState.update {
            it.copy(
                isErrorLoading = true,
                isLoadingBearer = false,
                // A network or parse failure, thrown or among the suppressed exceptions, is shown as a network error
                showError = if ((listOf(e) + e.suppressedExceptions)
                        .any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    // For example, an HTTP exception with no network or parse errors suppressed on
                    // it lands here and shows its message, or the fixed text when the message is
                    // null.
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                }
            )
        }
        // Logging runs only after the state is written; the three Apollo types print one line
        // each, and only other exceptions also print a stack trace.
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
