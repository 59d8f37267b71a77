/*
 * Handles a Throwable from the create-candidate call on ProfileRegisterViewModel. It first writes
 * a failed, not-loading state with an error into _uiState, then prints a log line chosen by the
 * exception's class. The UI error is UIErrorType.Network for network or parse failures, and
 * otherwise whatever ExceptionMsg.showMsg builds from the message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Maps a failed create-candidate call onto the UI state, then logs it by exception type.
 */
internal suspend fun ProfileRegisterViewModel.createCandidateError(
    e: Throwable,
) {
    // update may rerun its lambda when the state changes concurrently, so errorType is worked out
    // inside it from e alone and gives the same result on each run.
    _uiState.update {
        // Network or parse failures, thrown or suppressed, are shown as a network error
        val errorType = when {
            e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                .any { it is ApolloNetworkException || it is ApolloParseException } -> UIErrorType.Network

            else -> ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
        }
        // Both flags are cleared so a spinner stops and no earlier success stays shown; copy keeps
        // every other field.
        it.copy(
            isSuccess = false,
            isLoading = false,
            error = errorType
        )
    }
    // An ApolloHttpException is neither network nor parse, so the UI shows its showMsg text, but
    // it still gets its own log line here.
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
            // Only exceptions outside the three listed Apollo classes get a stack trace.
            e.printStackTrace()
        }
    }
}
