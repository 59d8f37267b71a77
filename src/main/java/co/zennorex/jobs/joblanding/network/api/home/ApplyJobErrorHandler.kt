/*
 * Turns a failed apply-job call into UI state: loading stops, the exception message is mapped to
 * an error type through ExceptionMsg.showMsg, and applyJobSuccess is cleared, then the exception
 * kind is printed.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

/**
 * Error handling for Apply Job
 */
internal fun JobDetailViewModel.handleApplyJobError(e: Throwable) {
    // e.message.toString() passes the text "null" when the exception has no message.
    _uiState.update {
        it.copy(
            isLoading = false,
            errorType = ExceptionMsg.showMsg(e.message.toString()),
            applyJobSuccess = false,
        )
    }
    // Logging only; the state set above is the same for every exception type.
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
