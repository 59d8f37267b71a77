/*
 * Stores the temporary file URL from a file-URL query response in the view model's UI state, or
 * shows the response's first GraphQL error. A response with no errors writes state only when data
 * is present and the URL is not blank. Otherwise the state stays as it was.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class GenerateFileUrlResponseHandler(
    private val viewModel: JobDetailViewModel
) {
    suspend operator fun invoke(response: ApolloResponse<GenerateFileUrlQuery.Data>) {
        // hasErrors is true only when errors is non-null and non-empty, so the else branch can
        // index entry 0.
        if (!response.hasErrors()) {
            val data = response.data
            if (data != null) {
                val temporaryUrl = data.generateTemporaryFileUrl.temporary_url
                // A null, empty or whitespace-only URL, such as " ", leaves the state unchanged
                // and shows no error.
                if (!temporaryUrl.isNullOrBlank()) {
                    viewModel._uiState.update {
                        it.copy(
                            isErrorLoading = false,
                            showError = UIErrorType.Nothing,
                            isResumeUrl = data.generateTemporaryFileUrl.temporary_url
                        )
                    }
                }
            }
        } else {
            println("er>>u ${response.errors!![0]}")
            viewModel._uiState.update {
                it.copy(isErrorLoading = false, showError = ExceptionMsg.showMsg(response.errors!![0].message))
            }
        }
    }
}
