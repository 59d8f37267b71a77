/*
 * Maps a Throwable passed to invoke to an error on the shared JobDetailViewModel's _uiState, then
 * prints a log line picked by the exception's type. The state update always sets isOnline to true,
 * whichever branch is taken.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal class DeleteFileCatch(private val model: JobDetailViewModel) {
    suspend fun invoke(e: Throwable) {
        model._uiState.update {
            it.copy(
                isOnline = true,
                isError = when {

                    (listOf(e) + e.suppressedExceptions).any {
                        it is ApolloNetworkException || it is ApolloParseException
                    } -> {
                        UIErrorType.Network
                    }

                    else -> {
                        // ExceptionMsg.showMsg gets e.message, or a fixed fallback text when that
                        // is null; messages of suppressed exceptions are not used.
                        ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                    }
                }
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
                // Only exceptions outside the three Apollo types also get a printed stack trace.
                println("An error occurred: ${e.message}")
                e.printStackTrace()
            }
        }
    }
}
