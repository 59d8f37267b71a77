/*
 * Turns a failure from the update-candidate mutation flow into UI state on
 * CompleteProfileViewModel, then logs it by exception type. invoke has the shape of a flow catch
 * handler: it takes the collector and the throwable but never emits to the collector.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateCandidateForProfileMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpdateCandidateErrorHandler(private val viewModel: CompleteProfileViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<ApolloResponse<UpdateCandidateForProfileMutation.Data>>,
        e: Throwable
    ) {
        // Ends loading and sets completeUpdateCandidate to false, so a failed update never counts
        // as done.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                // Network or parse failures, thrown or among the suppressed exceptions, count as a network error
                error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                        .any { it is ApolloNetworkException || it is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    // For example, an ApolloHttpException with no network or parse cause shows its
                    // own message; a null message shows the fixed fallback text.
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                },
                completeUpdateCandidate = false,
            )
        }

        // Logging runs after the state update, so the error is already in the state; only the else
        // branch prints a stack trace.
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
}
