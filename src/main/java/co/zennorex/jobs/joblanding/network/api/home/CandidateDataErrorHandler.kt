/*
 * Maps a failed candidate query onto the view model's UI state and then logs the failure. It
 * follows the same steps as the bearer-token error handler but leaves the bearer loading flag
 * untouched. Only isErrorLoading and showError change.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CandidateQuery

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CandidateDataErrorHandler(private val viewModel: JobDetailViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<CandidateQuery.Data>>,
        e: Throwable
    ) {
        // Written through update so the copy applies to whatever state is current at that moment.
        viewModel._uiState.update {
            it.copy(
                isErrorLoading = true,
                // A network or parse failure, thrown or among the suppressed exceptions, is shown as a network error
                showError = if ((listOf(e) + e.suppressedExceptions)
                        .any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    // A null message becomes the fixed fallback text before ExceptionMsg.showMsg
                    // maps it to an error type.
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                }
            )
        }
        // The three Apollo exception types print one line each, and only other throwables get a
        // stack trace.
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
