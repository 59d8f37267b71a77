package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Turns a failed single-file store call into an error on _uiState, then logs the failure by
 * exception type.
 */
internal suspend fun SubmitOfferViewModel.handleStoreSingleFileError(
    collector: FlowCollector<ApolloResponse<UploadFileWithS3UrlForOfferMutation.Data>>,
    e: Throwable
) {
    _uiState.update {
        it.copy(
            isConnectedToInternet = true,
            errorType = run {
                // e itself and its suppressed exceptions are checked. If any of them is a
                // network or parse failure, the UI shows a network error. Otherwise it shows the
                // message of e.
                if ((listOf(e) + e.suppressedExceptions).any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    // A null message falls back to the fixed text before it is mapped to a UI
                    // error.
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                }
            }
        )
    }
    // This only logs. The UI state is already set above, and no branch changes it.
    when (e) {
        is ApolloHttpException -> {
            // Handle HTTP-related errors
            println("HTTP error: ${e.message}")

        }

        is ApolloNetworkException -> {
            // Handle network-related errors
            println("Network error: ${e.message}")
        }

        is ApolloParseException -> {
            // Handle parsing errors
            println("Parse error: ${e.message}")
        }

        else -> {
            // Handle other exceptions
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
