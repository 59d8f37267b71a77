/*
 * Applies a temporary-file-URL query response to the shared view model's UI state. On success the
 * URL is stored and isUrlGenerated is set. An absent or blank URL, or a GraphQL error, ends
 * loading with an error message instead.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class GenerateFileUrlSuccessHandler(private val viewModel: CompleteProfileViewModel) {
    suspend operator fun invoke(response: ApolloResponse<GenerateFileUrlQuery.Data>) {
        if (!response.hasErrors()) {
            response.data?.let { data ->
                if(data.generateTemporaryFileUrl.temporary_url.isNullOrBlank().not())
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        isUrlGenerated = true,
                        temporaryFileUrl = data.generateTemporaryFileUrl.temporary_url
                    )
                }
            }
            // Null data or a blank url ends loading with an error.
            if (response.data?.generateTemporaryFileUrl?.temporary_url.isNullOrBlank()) {
                viewModel._uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg("API returned empty list")) }
            }
        } else {

            // Only the first error is logged and shown; hasErrors guarantees the list is not
            // empty.
            println("er>>u ${response.errors!![0]}")
            viewModel._uiState.update {
                it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors!![0].message))
            }
        }
    }
}
