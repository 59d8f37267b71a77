/*
 * Error callback for the inbox-with-count query flow: it reports the throwable to the view model,
 * then clears the loading-more flag, as the success handler does.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationNewErrorHandler(
    private val viewModel: InboxViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<FetchInboxWithCountQuery.Data>>,
        e: Throwable
    ) {
        viewModel.handleException(e)
        viewModel.isLoadingMore = false
    }
}
