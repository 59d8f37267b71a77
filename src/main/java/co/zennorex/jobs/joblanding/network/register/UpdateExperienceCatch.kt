/*
 * Records a failed experience update on CompleteProfileViewModel and logs it. The _uiState update
 * is atomic and pure, so a retried lambda gives the same result. Loading ends and an error is
 * chosen: a network error for connection or parse trouble anywhere in the exception, otherwise a
 * message. Console logging follows the state change.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun CompleteProfileViewModel.handleUpdateExperienceError(
    e: Throwable
) {
    _uiState.update { currentState ->
        // Network or parse failures, thrown or among the suppressed exceptions, are shown as a network error
        val errorType = when {
            // The suppressed-exception check lets a wrapping throwable count as network trouble,
            // for example a generic exception that carries a suppressed ApolloParseException. HTTP
            // status failures keep their own message.
            e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException } -> UIErrorType.Network
            else -> ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }
        // experienceUpdated is cleared.
        currentState.copy(isLoading = false, error = errorType, experienceUpdated = false)
    }

    if (e is ApolloHttpException) {
        println("HTTP error: ${e.message}")
    } else if (e is ApolloNetworkException) {
        println("Network error: ${e.message}")
    } else if (e is ApolloParseException) {
        println("Parse error: ${e.message}")
    } else {
        println("An error occurred: ${e.message}")
        // Only unclassified throwables dump a stack trace; the three Apollo types print one
        // labelled line each.
        e.printStackTrace()
    }

}
