/*
 * Records a failed multi-file upload in SubmitAssignmentViewModel's UI state, then logs the
 * failure. The state update always runs first and clears isLoading, so the screen can leave its
 * loading state whatever kind of exception arrived.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun SubmitAssignmentViewModel.storeMultiFileError(
    collector: FlowCollector<ApolloResponse<UploadMultiFilesWithS3UrlMutation.Data>>,
    e: Throwable
) {
    // The Network error is chosen when e itself or a suppressed exception is a network or parse failure.
    // Otherwise the exception's own message, or the fallback text, goes through
    // ExceptionMsg.showMsg.
    _uiState.update { currentState ->
        currentState.copy(
            isLoading = false,
            error = if ((listOf(e) + e.suppressedExceptions).any { it is ApolloNetworkException || it is ApolloParseException }) {
                UIErrorType.Network
            } else {
                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            }
        )
    }
    // ApolloHttpException is not among the network types checked above, so an HTTP failure reaches
    // the screen through its message rather than as UIErrorType.Network; only its log line differs
    // here.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            // Only exceptions outside the three named Apollo kinds get a stack trace, including
            // other ApolloException subtypes.
            e.printStackTrace()
        }
    }
}
