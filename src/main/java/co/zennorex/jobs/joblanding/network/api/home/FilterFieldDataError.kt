/*
 * Logs a filter-field request failure by its Apollo exception type, without changing UI state.
 */
package co.zennorex.jobs.joblanding.network.api.home

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

internal fun HomeViewModel.logFilterFieldDataError(e: Throwable) {
    when (e) {
        is ApolloHttpException -> println("HTTP error: ${e.message}")
        is ApolloNetworkException -> println("Network error: ${e.message}")
        is ApolloParseException -> println("Parse error: ${e.message}")
        else -> {
            // Only failures that are not one of the three Apollo types also get a stack trace.
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }
    }
}
