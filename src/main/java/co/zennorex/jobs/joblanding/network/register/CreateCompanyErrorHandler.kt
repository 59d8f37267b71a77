/*
 * Turns a failed company-creation request into UI state on CompleteProfileViewModel and logs the
 * failure to standard output. invoke first stops loading, sets isOk to false and chooses an error
 * in a single update. It then logs by exception type. All state goes through the view model's
 * _uiState, and the handler holds nothing else.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateCompanyMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateCompanyErrorHandler(
    private val viewModel: CompleteProfileViewModel
) {
    suspend operator fun invoke(
        responseFlow: FlowCollector<ApolloResponse<CreateCompanyMutation.Data>>,
        e: Throwable
    ) {
        // The update copies the current state, so fields not listed here stay unchanged.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                        .any { e -> e is ApolloNetworkException || e is ApolloParseException }
                ) {
                    // Chosen when e or a suppressed exception is a network or parse failure.
                    UIErrorType.Network
                } else {
                    // Throwables that are not network or parse failures show their message, or a
                    // fixed fallback when the message is null.
                    ExceptionMsg.showMsg(msg = e.message ?: "Something went wrong!")
                },
                isOk = false,
            )
        }

        // An ApolloHttpException is logged under its own label, but in the UI it falls to the
        // message branch above.
        when (e) {
            is ApolloHttpException -> println("HTTP error: ${e.message}")
            is ApolloNetworkException -> println("Network error: ${e.message}")
            is ApolloParseException -> println("Parse error: ${e.message}")
            else -> {
                println("An error occurred: ${e.message}")
                // A stack trace is printed only for throwables outside the three named Apollo
                // types.
                e.printStackTrace()
            }
        }
    }
}
