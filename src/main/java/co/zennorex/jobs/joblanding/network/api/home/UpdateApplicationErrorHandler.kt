/*
 * Records a failed application-update call in the view model. Network and parse problems become
 * the generic Network error type, and every other failure is mapped from its message. After the
 * state update, the throwable is printed according to its Apollo exception kind, as the unsave-job
 * error handler also does.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun updateApplicationError(model: JobDetailViewModel, e: Throwable) {


    model._uiState.update { state ->


        // A network exception, or any suppressed network or parse exception, makes the UI show
        // the generic Network type instead of a message.
        val hasNetworkError = e is ApolloNetworkException || e.suppressedExceptions.any {


            // Only exceptions attached through suppression are inspected here, not the cause
            // chain. A top-level parse exception therefore still goes through
            // ExceptionMsg.showMsg.
            it is com.apollographql.apollo3.exception.ApolloNetworkException ||
                    it is com.apollographql.apollo3.exception.ApolloParseException
        }

        val errorType = when {
            // Network takes precedence. Otherwise a null message falls back to the default text
            // before mapping.
            hasNetworkError -> UIErrorType.Network
            else -> ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }


        // Only isSuccessUpdate, the flag for the update path, is cleared. isSuccess and isJobSaved
        // keep their values.
        state.copy(
            isSuccessUpdate = false,
            isErrorLoading = true,
            errorType = errorType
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
