/*
 * Turns a failure from the job list query into UI state for the shared view model, then logs it by
 * exception type. The UI state is updated first, so loading stops and the error is set before any
 * logging runs.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CompanyInfoErrorHandler(private val model: ApplicationViewModel) {

    suspend fun FlowCollector<ApolloResponse<JobLandingJobListQuery.Data>>.handle(
        e: Throwable

    ) {
        // Example: an ApolloHttpException with no suppressed network or parse exceptions yields
        // Other carrying its message, or the fallback text when the message is null.
        model._uiState.update {

            // The Network type comes from a network failure itself, or from any network or parse
            // failure among the suppressed exceptions.
            val hasNetworkError = e is ApolloNetworkException || e.suppressedExceptions
                .any { it is ApolloNetworkException || it is ApolloParseException }

            it.copy(
                isLoading = false,
                error = if (hasNetworkError)
                    UIErrorType.Network
                else
                    UIErrorType.Other(e.message ?: "Something went wrong!"),
            )


        }
        // Each exception type gets its own log prefix, and only the catch-all branch also prints
        // the stack trace.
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
                e.printStackTrace() // For debugging
            }
        }

    }
}
