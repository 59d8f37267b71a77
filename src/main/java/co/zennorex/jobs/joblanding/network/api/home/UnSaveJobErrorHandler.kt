/*
 * Records a failed unsave-job call in the view model. It first marks the UI state as failed with a
 * user-facing error type, then prints the error according to its Apollo exception kind.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun unSaveJobError(model: JobDetailViewModel, e: Throwable) {
    // When e.message is null, toString turns it into the text "null" before ExceptionMsg.showMsg
    // maps it.
    model._uiState.update { state ->
        state.copy(
            isSuccess = false,
            isErrorLoading = true,
            errorType = ExceptionMsg.showMsg(e.message.toString())
        )
    }

    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            // Only throwables that are not one of the three Apollo kinds reach this branch and get
            // a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
