/*
 * Handles a failed candidate query by ending loading on the view model's UI state and choosing an
 * error type from the exception. It then logs the exception to standard output by its kind.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Ends loading and maps the failure to an error type.
 */
suspend fun getCandidateDataCatch(collector: FlowCollector<ApolloResponse<CandidateQuery.Data>>, e: Throwable, model: SubmitOfferViewModel) {
    // The copy keeps every field it does not name, such as the current candidate.
    model._uiState.update {
        // A null message falls back to a fixed text before it is mapped, so showMsg always gets a
        // string.
        it.copy(
            isLoading = false,
            // A network or parse failure, thrown or among the suppressed exceptions, is shown as a network error
            errorType = if ((listOf(e) + e.suppressedExceptions)
                    .any { it is ApolloNetworkException || it is ApolloParseException })
                UIErrorType.Network else ExceptionMsg.showMsg(
                e.message ?: "Something went wrong!"
            )
        )
    }
    // Logging runs only after the state is updated and does not change it.
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            // Only exceptions outside the three Apollo kinds also print a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
