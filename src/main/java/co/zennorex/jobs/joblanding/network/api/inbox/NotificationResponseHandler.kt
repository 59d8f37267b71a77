/*
 * Applies the notifications query response to the view model's UI state. GraphQL errors and null
 * data end loading with an error, and an empty list ends it as a success with no items. A
 * non-empty list is cached locally, its job ids are sent for company info, and the mapped list
 * becomes the UI state's notification list.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.InboxViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class NotificationResponseHandler(
    private val viewModel: InboxViewModel
) {
    suspend operator fun invoke(response: ApolloResponse<FetchNotificationsQuery.Data>) {

        // Loading is set first and is cleared by whichever branch below runs.
        viewModel._uiState.update {
            it.copy(isLoading = true, error = UIErrorType.Nothing)
        }

        // Only the first error's message is shown; hasErrors being true means the errors list is
        // non-null and not empty.
        if (response.hasErrors()) {
            // Handle GraphQL errors wrapped inside the successful response
            val errorMessage = response.errors!![0].message
            viewModel._uiState.update { it.copy(isLoading = false, error = UIErrorType.Other(errorMessage)) }
            return
        }

        // Null data without errors ends loading with an error.
        response.data?.let { data ->
            if (data.notifications.isNotEmpty()) {
            // The cache is written only when the stored notification data is non-null; a null
            // stored value saves nothing, and both non-null cases end with the newly mapped list
            // stored.
            val dbCount1 = viewModel.localStorage.notificationData
                if (dbCount1 != null) {
                    if (dbCount1.isNotEmpty()) {
                        viewModel.localStorage.notificationData = listOf()
                        viewModel.localStorage.notificationData = InboxViewModelMapper.mapResponseToViewModel(response.data!!)
                    }else {
                        viewModel.localStorage.notificationData = InboxViewModelMapper.mapResponseToViewModel(response.data!!)
                    }
                }



                // Extract the job ids, skipping notifications without one
                val id = response.data!!.notifications.mapNotNull { allJob ->
                    allJob.job_id
                }
                // Print the collection of ids
                println("id>>> $id")
                // The job ids, e.g. [5, 7] from notifications with job ids 5, none and 7, are
                // handed over for company info lookup and local saving.
                viewModel.getCompanyInfoListAndSaveToLocal(id)
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data==null ) UIErrorType.Other("API returned empty list") else
                            UIErrorType.Nothing,
                        notificationList = InboxViewModelMapper.mapResponseToViewModel(response.data!!),
                        isSuccessGetInboxData = true
                    )
                }
            } else {
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        notificationList = listOf(),
                        isSuccessGetInboxData = true
                    )
                }
            }
        } ?: viewModel._uiState.update { it.copy(isLoading = false, error = UIErrorType.Other("API returned empty list")) }
    }
}
