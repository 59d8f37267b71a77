/*
 * Records a failed save-job call in the UI state and logs it by exception type. isJobSaved is
 * reset and loading cleared. The message comes from e.message.toString(), so a null message
 * reaches showMsg as the text "null". Unlike the job-detail error handler, network failures are
 * not mapped to UIErrorType.Network.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

import kotlinx.coroutines.flow.update

internal fun handleSaveJobError(
    model: JobDetailViewModel,
    e: Throwable
) {
    model._uiState.update {
        it.copy(
            isJobSaved = false,
            isJobDetailLoading = false,
            error = ExceptionMsg.showMsg(msg = e.message.toString())
        )
    }

    if (e is ApolloHttpException) {
        println("HTTP error: ${e.message}")
    } else if (e is ApolloNetworkException) {
        println("Network error: ${e.message}")
    } else if (e is ApolloParseException) {
        println("Parse error: ${e.message}")
    } else {
        println("An error occurred: ${e.message}")
        e.printStackTrace()
    }
}
