/*
 * Applies a store-file mutation response to the view model's UI state. On GraphQL errors it clears
 * the uploading flag and shows an error message. On success with a non-blank stored file id, it
 * records that id as resumeKey and clears the error.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

class UpdateStoreSingleFileResponseHandler (private val viewModel: JobDetailViewModel) {
    internal suspend operator fun invoke (
        response: ApolloResponse<UpdateFileWithS3UrlMutation.Data>
    ) {
        // Only the first GraphQL error's message is shown, even when several come back.
        if (response.hasErrors()) {
            // Handle GraphQL errors
            viewModel._uiState.update {
                it.copy(
                    isUploadingResume = false,
                    uploadingError = ExceptionMsg.showMsg(response.errors!![0].message),
                )
            }
        } else {
            // Handle successful response
            val data = response.data
            // If data, storeUserFile or its id is null or blank, no state is updated, so
            // isUploadingResume keeps its current value.
            data?.let { updateUserInfoWithUrlBody ->
                viewModel.let {
                    val storeUserFile = updateUserInfoWithUrlBody.storeUserFile
                    storeUserFile?.let { storeSingUserFile ->
                        if (!storeSingUserFile.id.isNullOrBlank()) {

                            viewModel._uiState.update {
                                it.copy(
                                    isUploadingResume = false,
                                    uploadingError = UIErrorType.Nothing,
                                    resumeKey = storeSingUserFile.id,
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
