package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.update

/**
 * Uses the same error mapping as collectUpdateSkillError, but executeSkill is left unchanged.
 */
fun CompleteProfileViewModel.collectUpdateStoreSingleFileError(e: Throwable) {
    // error is Network when e or any suppressed exception is a network or parse failure.
    // Otherwise it shows e.message, or the fallback text.
    _uiState.update {
        it.copy(
            error = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions
                    .any { it is ApolloNetworkException || it is ApolloParseException }
            ) {
                UIErrorType.Network
            } else {
                ExceptionMsg.showMsg(
                    e.message ?: "Something went wrong!"
                )
            }, isLoading = false
        )
    }
    // Logging only. The UI state is set before this point, and no branch changes it.
    when (e) {
        is ApolloHttpException -> {
            // Handle HTTP error
            println("HTTP error: ${e.message}")
        }

        is ApolloNetworkException -> {
            // Handle network error
            println("Network error: ${e.message}")
        }

        is ApolloParseException -> {
            // Handle parsing error
            println("Parse error: ${e.message}")
        }

        else -> {
            // Handle unexpected errors
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
