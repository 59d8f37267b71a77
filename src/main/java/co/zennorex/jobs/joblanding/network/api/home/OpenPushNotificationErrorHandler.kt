package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Handles an error thrown by the [OpenPushNotificationCampaignMutation] flow.
 *
 * @param e The thrown exception.
 */
internal suspend fun HomeViewModel.handleOpenPushNotificationError(e: Throwable) {
    // Update UI state
    _uiState.update { currentUIState ->
        currentUIState.copy(
            isLoading = false,
            error = if (e is ApolloNetworkException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException }) {
                // Network is reported for a network failure, or when a suppressed exception is a
                // network or parse failure. Anything else goes through ExceptionMsg.showMsg.
                UIErrorType.Network
            } else {
                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            }
        )
    }

    // Unlike handleJobSearchError, this leaves jobSearchDataList untouched. Logging follows the state
    // update, and only unmatched types print a stack trace.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
