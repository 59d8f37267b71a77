package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * The file counts as stored only when there are no errors and storeUserFile has a non-blank id.
 * With no errors but no id, the state is left unchanged.
 */
internal fun ProfileRegisterViewModel.handleStoreSingleFileResponse(response: ApolloResponse<UploadFileWithS3UrlMutation.Data>) {
    if (!response.hasErrors()) {
        val storeUserFileData = response.data?.storeUserFile
        if (storeUserFileData != null) {
            if (!storeUserFileData.id.isNullOrBlank()) {
                _uiState.update { it ->
                    it.copy(
                        isLoading = true,
                        errorType = UIErrorType.Nothing,
                        isFileStored = true,
                    )
                }
            }
        }
    } else {
        // hasErrors() is true here, so errors is non-null and non-empty, and its first message is
        // shown.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
            )
        }
    }
}
