package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Turns a failed notification update into an error on _uiState, then logs the failure by exception
 * type.
 */
internal suspend fun SubmitOfferViewModel.handleUpdateNotificationError(
    collector: FlowCollector<ApolloResponse<UpdateNotificationMutation.Data>>,
    e: Throwable
) {
    // isNotificationUpdated is always cleared here, whatever the kind of failure.
    _uiState.update {
        it.copy(
            isConnectedToInternet = true,
            errorType = run {
                // e itself and its suppressed exceptions are checked. A network or parse
                // failure among them shows a network error. Otherwise the message of e is shown.
                if ((listOf(e) + e.suppressedExceptions).any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }) {
                    UIErrorType.Network
                } else {
                    ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                }
            },
            isNotificationUpdated = false
        )
    }
    // This only logs. The UI state is already set above.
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
