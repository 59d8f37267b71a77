package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.MultiFileListViewModelMapper
import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class StoreMultiFileResponseHandler(
    private val viewModel: CompleteProfileViewModel,
) {
    /**
     * With data and no GraphQL errors, the upload is marked done and multiFileList is replaced by
     * the mapped response, and loading ends.
     */
    suspend operator fun invoke(response: ApolloResponse<UploadMultiFilesWithS3UrlMutation.Data>) {
        if (!response.hasErrors()) {
            // A response with neither errors nor data ends loading with an error.
            if (response.data != null) {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        isMultiFileUploaded = true,
                        multiFileList = MultiFileListViewModelMapper.mapResponseToViewModel(response.data!!),
                    )
                }
            } else {
                viewModel._uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
            }
        } else {
            // Only the first error message is shown; isMultiFileUploaded and multiFileList keep
            // their earlier values.
            viewModel._uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
