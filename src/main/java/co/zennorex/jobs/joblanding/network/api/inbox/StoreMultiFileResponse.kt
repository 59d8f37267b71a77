/*
 * Turns the multi-file upload mutation result into UI state on SubmitAssignmentViewModel. GraphQL
 * errors surface the first error's message. Otherwise the returned data is mapped into
 * multiFileList and the upload is flagged as successful.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.MultiFileListViewModelMapper
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal suspend fun SubmitAssignmentViewModel.storeMultiFileResponse(response: ApolloResponse<UploadMultiFilesWithS3UrlMutation.Data>) {
    // hasErrors() is true only for a non-empty error list, so index 0 below exists.
    if (response.hasErrors()){
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(
                    response.errors!![0].message
                )
            )
        }
    }else{
        // With no errors and null data, the UI state is left unchanged.
        response.data?.let {responseData->
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing,
                    isSuccessUploadMultipleFile = true,
                    multiFileList = MultiFileListViewModelMapper.mapResponseToViewModel(responseData)
                )
            }
        }
    }
}
