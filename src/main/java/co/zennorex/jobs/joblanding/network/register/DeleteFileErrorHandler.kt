/*
 * Turns a failure of the delete-file mutation flow into UI state on the shared view model, then
 * logs it to standard output. Only _uiState changes: loading is always cleared, and the error
 * becomes either the Network type or a message built from the cause. The two parameters match the
 * receiver and cause of a Flow catch block.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DeleteFileErrorHandler(private val viewModel: CompleteProfileViewModel) {

    suspend operator fun invoke(
        it: FlowCollector<ApolloResponse<DeleteFileMutation.Data>>,
        cause: Throwable
    ) {
        // A network or parse cause, or such a suppressed exception, selects the Network type. Otherwise
        // the cause message is shown, with a fallback when it is null.
        viewModel._uiState.update {
            // For example, an ApolloHttpException with no suppressed network or parse exception is
            // not a Network case, so its message is shown instead.
            it.copy(
                isLoading = false,
                error = if (cause is ApolloNetworkException || cause is ApolloParseException || cause.suppressedExceptions.any { error ->
                        error is ApolloNetworkException || error is ApolloParseException
                    }) UIErrorType.Network else ExceptionMsg.showMsg(
                    cause.message ?: "Something went wrong!"
                )
            )
        }

        // Logging runs after the state update and changes nothing. Only the fallback branch prints
        // a stack trace.
        when (cause) {
            is ApolloHttpException -> {
                // http error
                println("HTTP error: ${cause.message}")
            }

            is ApolloNetworkException -> {
                // network error
                println("Network error: ${cause.message}")
            }

            is ApolloParseException -> {
                // parse error
                println("Parse error: ${cause.message}")
            }

            else -> {
                // for debugging purpose only
                println("An error occurred: ${cause.message}")
                cause.printStackTrace()
            }
        }
    }
}
