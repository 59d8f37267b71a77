/*
 * Applies an upload-file mutation response to view-model UI state, with a class for
 * CompleteProfileViewModel and an extension for ProfileRegisterViewModel. Both take the same path.
 * With no GraphQL errors, a non-blank storeUserFile id ends loading and marks the file as stored.
 * A missing id ends loading with a fixed message. Otherwise the first GraphQL error's message is
 * shown. Each change goes through MutableStateFlow.update, so it is applied to the state current
 * at that moment.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

/**
 * type is not read from the response; it is copied into fileType on success, so the caller decides
 * how the stored file is labelled.
 */
internal class StoreSingleFileResponseHandler(
    private val viewModel: CompleteProfileViewModel,
    private val type: String
) {
    suspend operator fun invoke(response: ApolloResponse<UploadFileWithS3UrlMutation.Data>) {
        if (!response.hasErrors()) {
            response.data?.run {
                storeUserFile?.run {
                    // A null name, size or extension becomes an empty string.
                    if (!id.isNullOrBlank()) {
                        viewModel._uiState.update {
                            it.copy(
                                isLoading = false,
                                error = UIErrorType.Nothing,
                                isCVUpload = true,
                                fileId = id,
                                fileName = name ?: "",
                                fileType = this@StoreSingleFileResponseHandler.type,
                                fileSize = size ?: "",
                                fileExtension = extension ?: "",
                            )
                        }

                    }
                }
            }
            // Null data, a null storeUserFile or a blank id end loading with an error.
            if (response.data?.storeUserFile?.id.isNullOrBlank()) {
                // This check and the success update test opposite conditions on the same id, so
                // exactly one of them runs when there are no errors.
                viewModel._uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
            }

        } else {
            // hasErrors() is true only when errors is non-null and non-empty, which the !! and the
            // [0] index rely on; later errors are neither printed nor shown.
            println("er>>r ${response.errors!![0]}")
            viewModel!!._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}

/**
 * The file counts as stored only when there are no errors and storeUserFile has a non-blank id.
 * With no errors but no id, loading ends with an error.
 */
internal fun ProfileRegisterViewModel.handleStoreSingleFileResponse(response: ApolloResponse<UploadFileWithS3UrlMutation.Data>) {
    // Unlike the class, this sets only isFileStored and copies no file id, name, size, extension
    // or type into the state.
    if (!response.hasErrors()) {
        val storeUserFileData = response.data?.storeUserFile
        if (storeUserFileData != null) {
            if (!storeUserFileData.id.isNullOrBlank()) {
                _uiState.update { it ->
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        isFileStored = true,
                    )
                }
            }
        }
        if (storeUserFileData?.id.isNullOrBlank()) {
            _uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
        }
    } else {
        // Only the first GraphQL error's message reaches the UI; any others are dropped.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message),
            )
        }
    }
}
