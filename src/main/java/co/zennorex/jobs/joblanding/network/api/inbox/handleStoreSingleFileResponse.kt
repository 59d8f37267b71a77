/*
 * Applies a file-upload mutation response to the view model's UI state. If the stored file has a
 * non-blank id, the file is marked as uploaded and its details are kept. If the response has
 * errors, the first error's message is shown instead. handleStoreSingleFileError handles a
 * Throwable for the same mutation.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun SubmitOfferViewModel.handleStoreSingleFileResponse(response: ApolloResponse<UploadFileWithS3UrlForOfferMutation.Data>) {
    // An error-free response without data, without storeUserFile or with a blank id changes no
    // state, so isFileUploaded keeps its previous value.
    if (!response.hasErrors()) {
        response.data?.let { result ->
            result.storeUserFile?.let { storeResponse ->
                if (storeResponse.id.isNullOrBlank().not()) {
                    _uiState.update {
                        // The isNullOrBlank check above smart-casts id to non-null, so id needs no
                        // fallback. Other null strings become empty, and size must be non-null or
                        // !! throws.
                        it.copy(
                            isConnectedToInternet = true,
                            errorType = UIErrorType.Nothing,
                            isFileUploaded = true,
                            uploaddedFileResponse = FileUploadResponse(
                                id = storeResponse.id,
                                name = storeResponse.name ?: "",
                                path = storeResponse.path ?: "",
                                folder = storeResponse.folder ?: "",
                                extension = storeResponse.extension ?: "",
                                fullPath = storeResponse.full_path ?: "",
                                size = storeResponse.size!!.toInt()
                            )
                        )
                    }
                }
            }
        }
    } else {
        // errors!! holds because hasErrors returned true, and only the first GraphQL error message
        // is shown. isConnectedToInternet is set to false on this branch.
        _uiState.update {
            it.copy(
                isConnectedToInternet = false,
                errorType = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
