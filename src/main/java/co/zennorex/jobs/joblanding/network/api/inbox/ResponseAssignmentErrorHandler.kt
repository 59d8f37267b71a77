package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

//Exception handler
class ResponseAssignmentErrorHandler(
    private val viewModel: SubmitAssignmentViewModel
) {
    /**
     * Same mapping as the candidate-query handler, reading e and its suppressed exceptions
     * without assuming their type. This one also forces isSuccess to false, so a failed mutation never
     * reads as completed.
     */
    suspend fun handle(collector: FlowCollector<ApolloResponse<ResponseAssignmentMutation.Data>>, e: Throwable) {
        // The error is Network when e itself or any suppressed exception is a network or parse failure.
        // Otherwise it comes from e's message, or the fixed text when that message is null.
        viewModel._uiState.update {
            it.copy(
                isLoading = false, error = when {
                    (listOf(e) + e.suppressedExceptions).any { exception ->
                        exception is ApolloNetworkException ||
                                exception is ApolloParseException
                    } -> UIErrorType.Network

                    else -> ExceptionMsg.showMsg(
                        e.message ?: "Something went wrong!"
                    )
                },
                isSuccess = false
            )
        }
        // Logging happens only after the UI state is set. Unclassified exceptions also print their
        // stack trace.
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
                // Handle other exceptions
                println("An error occurred: ${e.message}")
                e.printStackTrace()
            }
        }
    }
}
