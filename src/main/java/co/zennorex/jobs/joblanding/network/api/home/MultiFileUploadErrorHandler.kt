/*
 * Turns a failed multi-file upload into the view model's UI state, then writes a log line chosen
 * by the exception's Apollo type. The state is updated before anything is logged. A network
 * failure, on the exception itself or among its suppressed exceptions, becomes
 * UIErrorType.Network. Any other failure has its message mapped to an error type by
 * ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Handles multi-file upload errors for the JobDetailViewModel
 */
internal suspend fun JobDetailViewModel.handleMultiFileUploadError(
    flowCollector: kotlinx.coroutines.flow.FlowCollector<ApolloResponse<UploadApplicationMultiFileWithS3UrlMutation.Data>>,
    e: Throwable
) {
    // Show the error in the UI state
    _uiState.update {

        // A network failure, or suppressed network or parse failures, are reported as a network error
        val uiErrorType =
            if (e is ApolloNetworkException || e.suppressedExceptions.any {
                        (it is ApolloNetworkException) || (it is ApolloParseException)
                    }
            ) {
                // This branch also catches an ApolloHttpException that carries a suppressed
                // ApolloParseException.
                UIErrorType.Network
            } else {

                // A null message falls back to fixed text, so showMsg always gets a non-null
                // string.
                val errorMsg = e.message ?: "Something went wrong!"

                // The UIErrorType returned here becomes the error type shown. ExceptionMsg decides
                // which one it is.
                ExceptionMsg.showMsg(errorMsg)

            }

        // copy changes only the two error fields and keeps every other field of the current state.
        it.copy(
            showErrorMsg = true,
            uIErrorType = uiErrorType
        )
    }

    // Log specific Apollo exception types
    when (e) {
        is ApolloHttpException -> {
            // The branches are checked in order, and only the last one prints a stack trace.
            println("HTTP error: ${e.message}")
        }

        is ApolloNetworkException -> {
            println("Network error: ${e.message}")
        }

        is ApolloParseException -> {
            println("Parse error: ${e.message}")
        }

        else -> {
            // Any throwable that is not one of the three Apollo types lands here.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
