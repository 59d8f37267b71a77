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
                isLoading = false,
                // Network or parse failures, thrown or among the suppressed exceptions, count as a network error
                error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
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

/**
 * Handles file store errors
 * @param e
 */
internal fun ProfileRegisterViewModel.handleStoreSingleFileError(e: Throwable) {
    // This maps errors the same way as the bearer-token error handler, but isSuccess is left as it
    // was.
    _uiState.update { currentState ->
        // A network or parse failure, thrown or among the suppressed exceptions, is shown as a network error
        val isNetworkError = e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
            .any { it is ApolloNetworkException || it is ApolloParseException }
        // Otherwise the message is shown, or a fixed text when it is null.
        val errorType = if (isNetworkError) {
            UIErrorType.Network
        } else {
            ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }
        currentState.copy(
            isLoading = false,
            error = errorType,
        )
    }

    // Log by exception type
    when (e) {
        is ApolloHttpException -> {
            println("HTTP error: ${e.message}") // 4xx/5xx
        }
        is ApolloNetworkException -> {
            println("Network error: ${e.message}") // No connection, DNS, timeout
        }
        is ApolloParseException -> {
            println("Parse error: ${e.message}") // Response JSON does not match schema
        }
        else -> {
            // Only exception types without a branch above print a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
