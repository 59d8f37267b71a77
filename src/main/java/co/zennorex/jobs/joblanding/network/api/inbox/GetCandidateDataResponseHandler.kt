/*
 * Turns a finished candidate query response into the shared UI state of SubmitAssignmentViewModel.
 * handle first ends loading and clears any error, then either maps the returned candidate into
 * candidateData or shows the first GraphQL error message.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CandidateViewModelMapper
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

class GetCandidateDataResponseHandler(
    private val viewModel: SubmitAssignmentViewModel
) {
    suspend fun handle(response: ApolloResponse<CandidateQuery.Data>) {
        viewModel._uiState.update {
            it.copy(
                isLoading = false, error = UIErrorType.Nothing
            )
        }
        if (!response.hasErrors()) {
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data == null) {
                        // With no errors and null data, the screen gets an Other error, and the
                        // elvis below keeps the earlier candidateData rather than clearing it.
                        UIErrorType.Other("API returned empty list")
                    } else {
                        UIErrorType.Nothing
                    },
                    candidateData = response.data?.let { data ->
                        CandidateViewModelMapper.mapDataToViewModel(
                            data.me
                        )
                    } ?: it.candidateData
                )
            }
        } else {
            viewModel._uiState.update {
                // hasErrors being true means errors is non-null and non-empty, so index 0 exists;
                // only that first message is shown, passed through ExceptionMsg.showMsg.
                it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors!![0].message))
            }
        }

    }
}
