package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Maps a failed upload mutation onto the view model's UI state, then logs the failure by its
 * Apollo exception type.
 */
internal class StoreSingleFileErrorHandler(private val viewModel: CompleteProfileViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<ApolloResponse<UploadFileWithS3UrlMutation.Data>>,
        e: Throwable
    ) {
        // update retries this lambda if the state changes concurrently, so the copy must have no
        // side effects.
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                // Network or parse failures among the suppressed exceptions count as a network error
                isError = if ((e as ApolloException).suppressedExceptions.map { it as ApolloException }
                        .any { it is ApolloNetworkException || it is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    // A fixed fallback text is used when the exception carries no message.
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                },
            )
        }

        // Logging only; the state update above has already run whatever the type. Only
        // unrecognised types also print a stack trace.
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
                e.printStackTrace()
            }
        }
    }
}
