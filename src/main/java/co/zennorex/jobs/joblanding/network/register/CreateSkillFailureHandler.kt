/*
 * Turns a failed create-skill request into UI state and a console log. _uiState is updated first:
 * isLoading and isSkillCreated are cleared and an error is set. Only then is the exception's class
 * used to choose a log line.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateSkillMutation

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun CompleteProfileViewModel.handleCreateSkillFailure(
    collector: FlowCollector<ApolloResponse<CreateSkillMutation.Data>>,
    e: Throwable
) {
    // Network is chosen when the thrown exception or a suppressed one is a network or parse
    // failure. Otherwise its message is shown instead.
    _uiState.update { state ->
        state.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }) {
                UIErrorType.Network
            } else {
                // If the exception carries no message, the fixed fallback text is shown instead of
                // an empty error.
                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            },
            isSkillCreated = false
        )
    }
    // Only the top-level exception's class is checked here, so an HTTP failure is logged as HTTP
    // while the state above shows its message.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            // The stack trace is printed only for exceptions outside the three Apollo types.
            e.printStackTrace()
        }
    }
}
