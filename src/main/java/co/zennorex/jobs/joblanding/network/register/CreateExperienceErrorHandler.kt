/*
 * Maps a failure thrown while running the create-experience mutation onto the view model's shared
 * UI state, then logs it to standard output. The state update clears loading and the experience
 * success flag on every path. The log text is then chosen by the exception's type.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

internal class CreateExperienceErrorHandler(
    private val viewModel: CompleteProfileViewModel
) {

    fun handle(
        e: Throwable
    ) {
        // Network and parse exceptions become UIErrorType.Network, including when they appear only
        // among the suppressed exceptions. Any other throwable, including an HTTP error, shows its
        // own message, or a fixed fallback when the message is null.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any {
                        it is ApolloNetworkException || it is ApolloParseException
                    }
                ) UIErrorType.Network
                else ExceptionMsg.showMsg(e.message ?: "Something went wrong!"),
                isCreateExperienceSuccess = false
            )
        }
        when (e) {
            is ApolloHttpException -> println("HTTP error: ${e.message}")
            is ApolloNetworkException -> println("Network error: ${e.message}")
            is ApolloParseException -> println("Parse error: ${e.message}")
            else -> {
                // Only throwables that are not HTTP, network or parse exceptions get a full stack
                // trace.
                println("An error occurred: ${e.message}")
                e.printStackTrace()
            }
        }
    }
}
