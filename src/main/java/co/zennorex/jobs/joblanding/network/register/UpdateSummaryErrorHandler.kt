/*
 * Maps a thrown exception onto the view model's shared _uiState and then logs it. The state update
 * runs first and ends loading. The when block afterwards only prints: it picks a label by
 * exception type and dumps the stack trace only for types other than the three Apollo exceptions
 * it names.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

internal class UpdateSummaryErrorHandler(private val model: CompleteProfileViewModel) {
    suspend operator fun invoke(e: Throwable) {
        // The error becomes Network when e or any suppressed exception is a network or parse failure;
        // otherwise the message, or a fallback text, goes through ExceptionMsg.showMsg.
        model._uiState.update {
            it.copy(
                isLoading = false,
                error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException })
                    UIErrorType.Network
                else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            )
        }

        // ApolloHttpException is not one of the Network cases above, so an HTTP failure reaches
        // the UI through ExceptionMsg.showMsg with its message.
        when (e) {
            is ApolloHttpException -> println("HTTP error: ${e.message}")
            is ApolloNetworkException -> println("Network error: ${e.message}")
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
