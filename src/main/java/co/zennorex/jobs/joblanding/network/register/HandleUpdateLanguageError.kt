/*
 * Maps an exception thrown by the language-update mutation onto the view model's UI state,
 * clearing isLoading and languageUpdated, then logs it to standard output by its type. A network
 * or parse failure, whether thrown directly or suppressed, becomes UIErrorType.Network. Anything
 * else, including ApolloHttpException, becomes an ExceptionMsg error built from its message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

fun CompleteProfileViewModel.handleUpdateLanguageError(e: Throwable) {
    _uiState.update {
        it.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException }
            ) {
                // Both e itself and its suppressed exceptions are checked for network or parse
                // failures.
                UIErrorType.Network
            } else {
                // A null message falls back to the generic text, so showMsg always receives a
                // non-null string.
                e.message.let { errorMsg ->
                    ExceptionMsg.showMsg(errorMsg ?: "Something went wrong!")
                }
            },
            languageUpdated = false
        )
    }

    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            // Only this unmatched branch prints a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace() // This will print the stack trace to the console.
        }
    }
}
