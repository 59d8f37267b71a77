/*
 * Turns a failure from the file-store mutation flow into UI state on the view model, then logs it
 * by exception type. The state change runs first, so the uploading flag is cleared and an error is
 * set before anything is printed.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UpdateStoreSingleFileErrorHandler(private val viewModel: JobDetailViewModel) {

        internal suspend operator fun invoke (
            collector: FlowCollector<ApolloResponse<UpdateFileWithS3UrlMutation.Data>>,
            e: Throwable
        ) {

            // The error counts as Network when the throwable or any of its suppressed exceptions
            // is an Apollo network or parse exception. For example, a generic exception that
            // carries a suppressed ApolloParseException still gives Network. Any other failure
            // shows its message through ExceptionMsg.showMsg, with a fixed fallback text when the
            // message is null.
            viewModel._uiState.update {
                it.copy(
                    isUploadingResume = false,
                    uploadingError = if ((listOf(e) + e.suppressedExceptions).any { it is ApolloNetworkException || it is ApolloParseException }) {
                        UIErrorType.Network
                    } else {
                        ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                    },
                )
            }
            // This branch only logs and does not affect the state set above. So an
            // ApolloHttpException is logged as an HTTP error here but is shown to the UI by its
            // message.
            when (e) {
                is ApolloHttpException -> {
                    // Handle HTTP error
                    println("HTTP error: ${e.message}")
                }
                is ApolloNetworkException -> {
                    // Handle network error
                    println("Network error: ${e.message}")
                }
                is ApolloParseException -> {
                    // Handle parse error
                    println("Parse error: ${e.message}")
                }
                else -> {
                    // Handle other errors
                    println("An error occurred: ${e.message}")
                    e.printStackTrace()
                }
            }
        }

}
