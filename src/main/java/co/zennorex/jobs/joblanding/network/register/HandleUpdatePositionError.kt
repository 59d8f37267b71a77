package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

/**
 * e and all its suppressed exceptions must be ApolloException instances, or the casts throw
 * ClassCastException.
 */
fun CompleteProfileViewModel.handleUpdatePositionError(e: Throwable) {
    _uiState.update {
        // Only loading and errorState change here; no updated flag is reset.
        it.copy(
            loading = true,
            errorState = if ((e as ApolloException).suppressedExceptions.map { it as ApolloException }
                    .any { it is ApolloNetworkException || it is ApolloParseException }
            ) {
                // This branch is taken only when a suppressed exception, not e itself, is a
                // network or parse failure.
                UIErrorType.Network
            } else {
                // A null message falls back to the generic text.
                e.message.let { errorMsg ->
                    ExceptionMsg.showMsg(errorMsg ?: "Something went wrong!")
                }
            }
        )
    }

    // This only logs. Unmatched types also print a stack trace.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace() // This will print the stack trace to the console.
        }
    }
}
