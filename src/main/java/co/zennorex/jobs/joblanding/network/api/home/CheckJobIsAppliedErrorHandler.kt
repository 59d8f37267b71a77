/*
 * Turns a failed check-applied call into UI state by stopping loading and mapping the exception
 * message through ExceptionMsg.showMsg, then prints the exception kind; applyJobSuccess and
 * checkAppliedStatus are left as they were.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

/**
 * Error handling for Check Job Already Applied
 */
internal fun JobDetailViewModel.handleCheckJobIsAppliedError(e: Throwable) {
    _uiState.update {
        it.copy(
            isLoading = false,
            errorType = ExceptionMsg.showMsg(e.message.toString()),
        )
    }
    // Logging only; a message-less exception was mapped above from the text "null".
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
