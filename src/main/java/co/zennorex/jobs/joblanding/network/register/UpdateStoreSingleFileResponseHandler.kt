/*
 * Turns a store-file mutation response into an update of the view model's shared _uiState. A
 * success with a usable file id records the id, the name and the file type given at construction,
 * and sets updateStoreFile. GraphQL errors or a missing id end loading with an error instead.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class UpdateStoreSingleFileResponseHandler(private val model: CompleteProfileViewModel, private val fileType: String) {
    suspend operator fun invoke(response: ApolloResponse<UpdateFileWithS3UrlMutation.Data>) {
        if (!response.hasErrors()) {
            val file = response.data?.storeUserFile
            // A null or blank id ends loading with an error.
            if (file?.id != null && file.id.isNotBlank()) {
                // A null name is stored as an empty string, so fileName is never set to null by
                // this branch.
                model._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        updateStoreFile = true,
                        fileId = file.id,
                        fileName = file.name ?: "",
                        fileType = fileType
                    )
                }
            } else {
                model._uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
            }
        } else {
            // Only the first GraphQL error is logged and shown; any later ones are dropped.
            println("er>>u ${response.errors!![0]}")
            model._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
