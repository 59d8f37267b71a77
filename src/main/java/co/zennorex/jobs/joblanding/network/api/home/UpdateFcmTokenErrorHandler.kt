package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.flow.update

/**
 * Handles error scenarios for the UpdateFcmTokenMutation.
 * Manages exceptions from the Apollo GraphQL client and updates UI state accordingly.
 */
internal class UpdateFcmTokenErrorHandler(private val viewModel: HomeViewModel) {

    /**
     * Handles exceptions from the UpdateFcmTokenMutation.
     * Updates the UI state with an error derived from the suppressed exceptions and the message.
     *
     * @param e The throwable exception that occurred during the GraphQL operation
     */
    suspend fun handle(e: Throwable) {
        // Update UI state to reflect the error
        viewModel._uiState.update {
            // Network is chosen for a network failure on e itself, or for a suppressed network or
            // parse failure. Anything else shows as Other with its message, or with the fallback
            // text when the message is null.
            it.copy(
                success = false,
                error = if (e is ApolloNetworkException || e.suppressedExceptions.any { ex ->
                    ex is ApolloNetworkException || ex is ApolloParseException
                }) UIErrorType.Network else UIErrorType.Other(
                    e.message ?: "Something went wrong!"
                ),
            )
        }

        // Log according to the exception type
        when (e) {
            is ApolloHttpException -> {
                // Logging happens after the UI state is set, so it has no effect on what the UI
                // shows.
                println("HTTP error: ${e.message}")
            }

            is ApolloNetworkException -> {
                println("Network error: ${e.message}")
            }

            is ApolloParseException -> {
                println("Parse error: ${e.message}")
            }

            else -> {
                // Handle other errors
                println("An error occurred: ${e.message}")
                // Log the error for debugging purposes
                e.printStackTrace()
            }
        }
    }


}
