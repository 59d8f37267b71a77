/*
 * Turns the delete-file mutation result into JobDetailViewModel UI state. The state first goes to
 * loading with no error. It then ends in one of three ways: success with the returned status and
 * file type, an empty-result error, or the first GraphQL error's message mapped through
 * ExceptionMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun JobDetailViewModel.handleDeleteFileResponse(fileType: String, response: ApolloResponse<DeleteFileMutation.Data>) {
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }

    if (!response.hasErrors()) {
        val jobsList = response.data?.deleteFile
        if (jobsList != null) {
            // A null status counts as a failed delete, so deleteFileRes is false; fileName records
            // which file type was sent.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                    deleteFileRes = jobsList.status ?: false,
                    fileName = fileType
                )
            }
        } else {
            _uiState.update { it.copy(isLoading = false, error = UIErrorType.Other("API returned empty list")) }
        }
    } else {
        // hasErrors() is true only when the errors list is non-empty, so the !! and index 0 hold;
        // only the first error is logged and shown.
        println("err>>rr ${response.errors!![0]}")
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
