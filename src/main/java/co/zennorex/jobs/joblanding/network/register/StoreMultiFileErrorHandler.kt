/*
 * Handles a failed multi-file upload mutation. The invoke operator takes a collector it never uses
 * and passes the throwable and its view model to storeMultiFileErrorHandleFn. That function ends
 * loading, writes an error category into the shared UI state, then prints a line chosen by
 * exception type.
 */
package co.zennorex.jobs.joblanding.network.register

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

internal class StoreMultiFileErrorHandler(
    private val viewModel: CompleteProfileViewModel,
) {
    /**
     * Nothing is emitted to collector; the call only changes the view model's state and logs.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<ApolloResponse<UploadMultiFilesWithS3UrlMutation.Data>>,
        e: Throwable,
    ) = storeMultiFileErrorHandleFn(viewModel, e)
}

/**
 * error becomes Network when e or a suppressed exception is a network or parse failure.
 * Otherwise it holds e's message, or a fallback when that message is null. Logging follows the
 * state update.
 */
internal suspend fun storeMultiFileErrorHandleFn(viewModel: CompleteProfileViewModel, e: Throwable) {
    // Only isLoading and error change; multiFileList and isMultiFileUploaded keep their previous
    // values.
    viewModel._uiState.update { currentState ->
        currentState.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any { suppressedException ->
                    suppressedException is ApolloNetworkException || suppressedException is ApolloParseException
                }) {
                // Parse failures share the Network error with network failures, as does any
                // exception whose suppressed list holds either type.
                UIErrorType.Network
            } else {
                // HTTP errors reach this branch, so an ApolloHttpException shows its own message
                // rather than Network.
                ExceptionMsg.showMsg(msg = e.message ?: "Something went wrong!")
            },
        )
    }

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
            // Only exceptions outside the three Apollo types get a stack trace.
            e.printStackTrace()
        }
    }
}
