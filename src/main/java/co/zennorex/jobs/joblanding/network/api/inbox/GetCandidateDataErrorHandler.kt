package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

//Exception handler
class GetCandidateDataErrorHandler(
    private val viewModel: SubmitAssignmentViewModel
) {
    /**
     * Maps a failed candidate query to UI state, then logs it.
     */
    suspend fun handle(collector: FlowCollector<ApolloResponse<CandidateQuery.Data>>, e: Throwable) {
        // Clears loading. The error is Network when e or a suppressed exception is a network or parse
        // failure. Otherwise it is built from e's message, or from a fixed fallback text when the
        // message is null.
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
                }
            )
        }
        // Logging runs after the state update. Only exceptions outside the three Apollo types also
        // print a stack trace.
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
