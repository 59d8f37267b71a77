package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

fun CompleteProfileViewModel.handleUpdatePositionError(e: Throwable) {
    _uiState.update {
        // Only isLoading and error change here; no updated flag is reset.
        it.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException }
            ) {
                // This branch is taken when e itself or a suppressed exception is a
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
