package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles errors that occur during single file upload operations
 */
internal suspend fun JobDetailViewModel.handleSingleFileUploadError(
    flowCollector: FlowCollector<ApolloResponse<UploadFileWithS3UrlMutation.Data>>,
    e: Throwable
) {
    // Show the error in the UI state
    _uiState.update {

        // A network failure, or suppressed network or parse failures, are reported as a network error
        val uiErrorType =
            if (e is ApolloNetworkException || e.suppressedExceptions
                    .any {
                        (it is ApolloNetworkException) || (it is ApolloParseException)
                    }
            ) {
                // An HTTP failure with a suppressed network or parse cause is still reported as a
                // network error.
                UIErrorType.Network
            } else {

                // A missing exception message is replaced by a fixed text before it reaches
                // showMsg.
                val errorMsg = e.message ?: "Something went wrong!"

                ExceptionMsg.showMsg(errorMsg)

            }

        // The error flag is raised whichever error type was chosen.
        it.copy(
            showErrorMsg = true,
            uIErrorType = uiErrorType
        )
    }

    // Log specific Apollo exception types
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
            // A stack trace is printed only for types other than HTTP, network and parse failures.
            e.printStackTrace()
        }
    }
}
