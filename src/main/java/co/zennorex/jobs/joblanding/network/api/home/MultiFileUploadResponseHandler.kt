/*
 * Applies a multi-file upload mutation response to the UI state. A response without GraphQL errors
 * and with data clears the error flags, sets isMultiFileUploaded and stores the mapped file list
 * view model. A response with errors shows the message of its first error through
 * ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationMultiFileListViewModelMapper
import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the response from multi-file upload operations
 */
internal suspend fun JobDetailViewModel.handleMultiFileUploadResponse(
    response: ApolloResponse<UploadApplicationMultiFileWithS3UrlMutation.Data>
) {
    if (!response.hasErrors()) {
        val data = response.data
        // A response with no errors and null data leaves the state unchanged.
        if (data != null) {
            // Update UI state with success
            _uiState.update {
                it.copy(
                    showErrorMsg = false,
                    uIErrorType = UIErrorType.Nothing,
                    isMultiFileUploaded = true,
                    multiFileViewMdl = ApplicationMultiFileListViewModelMapper.mapResponseToViewModel(
                        data
                    )
                )
            }
        }
    } else {
        // Handle errors
        _uiState.update {
            // hasErrors returning true means errors is a non-empty list, so entry 0 exists. Only
            // the first error is shown.
            it.copy(
                showErrorMsg = true,
                uIErrorType = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
