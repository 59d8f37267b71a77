/*
 * Applies a single-file upload mutation response to the UI state. A stored user file with a
 * non-blank id clears the error flags and records that id as userFileUploadedId. A response with
 * GraphQL errors shows its first error's message via ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the response from single file upload operations
 */
internal suspend fun JobDetailViewModel.handleSingleFileUploadResponse(
    response: ApolloResponse<UploadFileWithS3UrlMutation.Data>
) {
    if (!response.hasErrors()) {
        val data = response.data
        if (data != null) {
            val storeUserFile = data.storeUserFile
            // Null data, a null storeUserFile or a blank id leaves the state untouched, so any
            // earlier userFileUploadedId stays.
            if (storeUserFile != null && !storeUserFile.id.isNullOrBlank()) {
                // Success case - file uploaded
                _uiState.update {
                    it.copy(
                        showErrorMsg = false,
                        uIErrorType = UIErrorType.Nothing,
                        userFileUploadedId = storeUserFile.id
                    )
                }
            }
        }
    } else {
        // API returned errors
        _uiState.update {
            // userFileUploadedId is not reset here, so a previous id survives while the error is
            // shown.
            it.copy(
                showErrorMsg = true,
                uIErrorType = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
