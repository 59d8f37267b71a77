package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Shows Network when e or a suppressed exception is a network or parse failure. Otherwise the
 * message goes through ExceptionMsg.showMsg, with fixed text when it is null.
 */
internal fun HomeViewModel.handleCandidateDataError(e: Throwable) {
    _uiState.update { currentState ->
        currentState.copy(showCachedDataLoader = false, error = if ((listOf(e) + e.suppressedExceptions).any { it is ApolloNetworkException || it is ApolloParseException }) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!"))
    }
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            // Only errors outside the three Apollo subclasses get a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
