/*
 * Handles a thrown failure from the UpdateSkill mutation by writing an error into the UI state and
 * then printing the exception to standard output by type. Network and parse failures, including
 * ones attached as suppressed exceptions, become the generic Network error, and anything else
 * shows its own message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

fun CompleteProfileViewModel.collectUpdateSkillError(e: Throwable) {
    // Setting executeSkill to false here matches the reset in collectUpdateSkillResponse. The flag
    // ends up true only after an error-free response with data.
    _uiState.update {
        it.copy(
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException }
            ) {
                UIErrorType.Network
            } else {
                // An exception without a message falls back to fixed text; for example, a bare
                // Throwable() shows "Something went wrong!".
                ExceptionMsg.showMsg(
                    e.message ?: "Something went wrong!"
                )
            },
            isLoading = false,
            executeSkill = false
        )
    }
    // This only logs, because the UI state has already been set above.
    when (e) {
        is ApolloHttpException -> {
            // Handle HTTP error
            println("HTTP error: ${e.message}")
        }

        is ApolloNetworkException -> {
            // Handle network error
            println("Network error: ${e.message}")
        }

        is ApolloParseException -> {
            // Handle parsing error
            println("Parse error: ${e.message}")
        }

        else -> {
            // Handle unexpected errors
            println("An error occurred: ${e.message}")
            // Only the unrecognised case prints a stack trace.
            e.printStackTrace()
        }
    }
}
