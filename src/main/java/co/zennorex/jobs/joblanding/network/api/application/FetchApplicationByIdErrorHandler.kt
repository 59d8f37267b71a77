package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Works like handleFetchApplicationError, but it sets isLoadingFetchApplication. Messages that are not
 * network errors go through ExceptionMsg.showMsg instead of UIErrorType.Other.
 */
internal fun ApplicationViewModel.handleFetchApplicationByIdError(e: Throwable) {
    _uiState.update {
        it.copy(
            isLoadingFetchApplication = false,
            // A network failure, or a suppressed network or parse failure, is reported as a network error
            error = if (e is ApolloNetworkException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }) UIErrorType.Network else ExceptionMsg.showMsg(
                e.message ?: ""
            )
        )
    }

    // This is logging only. Only exceptions outside the three Apollo kinds print a stack trace.
    when (e) {
        is ApolloHttpException -> {
            println("HTTP error: ${e.message}")
        }
        is ApolloNetworkException -> {
            println("Network error: ${e.message}")
        }
        is ApolloParseException -> {
            println("Parse error: ${e.message}")
        }
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
