/*
 * Turns an exception from the job list query into a UI error and logs it by kind. Loading always
 * ends. The error is Network for an ApolloNetworkException, or for an Apollo exception whose
 * suppressed exceptions include a network or parse failure. Any other exception gets whatever
 * ExceptionMsg.showMsg returns for its message.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CompanyInfoSaveErrorHandler(
   val viewModel: InterviewViewModel
    ) {
     suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<JobLandingJobListQuery.Data>>,
        e: Throwable
    ) {
        // A network failure, or a network or parse failure among the suppressed exceptions, shows
        // as a network error.
        viewModel._uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                error =
                    if (
                        e is ApolloNetworkException || (e as? ApolloException)?.suppressedExceptions?.any {
                            // For example, an ApolloHttpException with a suppressed
                            // ApolloParseException shows as Network, while the same exception with
                            // nothing suppressed goes to showMsg.
                            it is ApolloNetworkException || it is ApolloParseException
                        } == true
                    ) {
                        // It's a network connectivity error
                        UIErrorType.Network
                    } else {
                        // A null message is replaced by a fixed fallback text before it is mapped.
                        ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                    }
            )
        }
        // Logging runs after the state update and checks only the top-level exception, so
        // suppressed causes do not change which message prints.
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
                // A stack trace is printed only for exceptions outside the three Apollo kinds
                // above.
                e.printStackTrace()
            }
        }
    }
}
