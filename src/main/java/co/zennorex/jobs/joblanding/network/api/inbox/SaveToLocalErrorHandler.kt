package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SaveToLocalErrorHandler(
    private val viewModel: InboxViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<ApolloResponse<JobLandingJobListQuery.Data>>, error: Throwable) {

        // Loading ends here. The error is Network when the error itself or any suppressed exception
        // is a network or parse failure; otherwise the thrown error's message is shown, or a fallback
        // text when it has none.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = if (error is ApolloNetworkException || error is ApolloParseException || error.suppressedExceptions
                        .any { e -> e is ApolloNetworkException || e is ApolloParseException })
                    UIErrorType.Network
                else
                    UIErrorType.Other(
                        error.message ?: "Something went wrong!"
                    )
            )
        }

        // This branch only picks the log text; the UI state set above does not depend on it.
        when (error) {
            is ApolloHttpException -> {
                // Handle HTTP errors (e.g., 404, 500)
                println("HTTP error: ${error.message}")
            }
            is ApolloNetworkException -> {
                // Handle network connectivity issues
                println("Network error: ${error.message}")
            }
            is ApolloParseException -> {
                // Handle errors during response parsing
                println("Parse error: ${error.message}")
            }
            else -> {
                // Handle any other exceptions
                println("An error occurred: ${error.message}")
                error.printStackTrace() // Helpful for debugging
            }
        }
    }
}
