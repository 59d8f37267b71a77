/*
 * Applies one page of the inbox-with-count query to the view model. A successful response is
 * mapped to items that either replace the stored list or are merged into it, depending on
 * updatedAt. A failed or empty-data response stops paging and records an error. Both branches end
 * by clearing the loading-more flag.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.InboxNewViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchInboxWithCountQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class NotificationNewResponseHandler(
    private val viewModel: InboxViewModel,
    val updatedAt: String?
) {
    suspend operator fun invoke(response: ApolloResponse<FetchInboxWithCountQuery.Data>) {

        if (!response.hasErrors() && response.data!=null) {

            val allData = InboxNewViewModelMapper.mapResponseToViewModel(response.data!!)

            // An empty mapped page marks that there are no more items.
            viewModel.hasMoreItems = allData.isNotEmpty()
            val currentList = viewModel._items.value

            // For current ids [1, 2] and new ids [2, 3], the merge gives [1, 2, 3], and distinctBy
            // keeps the id 2 entry that was already stored.
            val finalList = if (updatedAt == null) {
                // no updatedAt → use the new items only
                allData
            } else {
                // otherwise append and drop duplicate ids
                (currentList + allData)
                    .distinctBy { it.id }
            }

            viewModel._items.value = finalList
            viewModel._uiState.update {
                // notificationListNew holds only this page, while _items holds the merged list.
                it.copy(
                    isLoading = false,
                    error = UIErrorType.Nothing,
                    notificationListNew = allData,
                    isSuccessGetInboxDataNew = true
                )
            }
        } else {

            viewModel.hasMoreItems = false
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = UIErrorType.Other("Failed to load data"),
                    notificationListNew = listOf()

                )
            }

        }
        viewModel.isLoadingMore = false
    }
}
