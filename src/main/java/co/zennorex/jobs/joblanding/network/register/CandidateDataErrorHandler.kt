package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles a failed candidate-data query: stores the matching error type in the
 * ViewModel's UI state and logs the failure.
 */
internal class CandidateDataErrorHandler(
    private val viewModel: CompleteProfileViewModel,
) {
    /**
     * The collector argument is accepted but never read; only the throwable decides the resulting
     * state.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<ApolloResponse<CandidateQuery.Data>>,
        e: Throwable,
    ) = candidateDataErrorHandleFn(viewModel, e)
}

/**
 * Sets error to Network when e or any suppressed exception is a network or parse failure, otherwise
 * to the exception's message, with a fallback text when that message is null. The state is updated
 * before the failure is logged.
 */
internal suspend fun candidateDataErrorHandleFn(viewModel: CompleteProfileViewModel, e: Throwable) {
    viewModel._uiState.update { currentState ->
        currentState.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any { suppressedException ->
                    suppressedException is ApolloNetworkException || suppressedException is ApolloParseException
                }) {
                UIErrorType.Network
            } else {
                ExceptionMsg.showMsg(msg = e.message ?: "Something went wrong!")
            },
        )
    }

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
            // A stack trace is printed only for failures that are not HTTP, network or parse
            // exceptions.
            e.printStackTrace()
        }
    }
}
