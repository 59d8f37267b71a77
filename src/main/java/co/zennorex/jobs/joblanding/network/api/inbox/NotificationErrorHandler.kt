/*
 * Error callback for the notifications query flow that passes the throwable to the view model and
 * emits nothing to the collector.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationErrorHandler(
    private val viewModel: InboxViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<FetchNotificationsQuery.Data>>,
        e: Throwable
    ) {
        viewModel.handleException(e)
    }
}
