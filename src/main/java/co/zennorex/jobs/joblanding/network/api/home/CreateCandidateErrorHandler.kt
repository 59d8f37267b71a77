package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

/**
 * Error handling for Create Candidate
 */
internal fun JobDetailViewModel.handleCreateCandidateError(e: Throwable) {
    // A network or parse failure, thrown or among the suppressed exceptions, shows UIErrorType.Network.
    // Otherwise the message is mapped, with a fallback text when it is null.
    _uiState.update { state ->
        val nestedErrors = listOf(e) + e.suppressedExceptions
        val hasNetworkErr =
            nestedErrors.any { it is ApolloNetworkException || it is ApolloParseException }
        val errType = if (hasNetworkErr) UIErrorType.Network else ExceptionMsg.showMsg(
            e.message ?: "Something went wrong!"
        )
        // Ends the create-candidate loading state, and every field other than these three keeps
        // its value.
        state.copy(isCreateCandidateLoading = false, isLoading = false, errorType = errType)
    }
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
