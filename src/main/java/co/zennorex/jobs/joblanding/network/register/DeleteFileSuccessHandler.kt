/*
 * Applies the result of a delete-file mutation to the shared view model's UI state, and records
 * which file type the request was for. Loading is first switched on and any old error cleared. A
 * second update then sets the outcome: the deletion status, an empty-response error, or the first
 * GraphQL error's message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class DeleteFileSuccessHandler(
    private val viewModel: CompleteProfileViewModel,
    private val fileType: String
) {
    suspend operator fun invoke(response: ApolloResponse<DeleteFileMutation.Data>) {
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing
            )
        }

        // hasErrors is true only when the errors list is present and not empty, so the else branch
        // can index its first entry.
        if (!response.hasErrors()) {
            // A null data or deleteFile clears the loader and shows an error.
            response.data?.let { data ->
                data.deleteFile?.let { deleteFile ->
                    viewModel._uiState.update {
                        // A null status counts as not deleted, so isFileDeleted becomes false.
                        it.copy(
                            isLoading = false,
                            error = if (response.data == null) ExceptionMsg.showMsg("API returned empty list")
                            else UIErrorType.Nothing,
                            fileType = fileType,
                            isFileDeleted = deleteFile.status ?: false
                        )
                    }
                }
            } ?: viewModel._uiState.update {
                it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list"))
            }
        } else {
            println("err>>rr ${response.errors!![0]}")
            viewModel._uiState.update {
                it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors!![0].message))
            }
        }
    }
}
