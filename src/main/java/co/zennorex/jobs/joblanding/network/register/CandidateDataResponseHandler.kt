/*
 * Turns one candidate query response into two successive updates of the view model's shared UI
 * state: first a reset to loading with no error, then a final state holding mapped candidate data,
 * an empty-data message or the first GraphQL error. Observers may briefly see the loading state
 * before the result.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CandidateViewModelMapper
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Applies a candidate-data query response (data or GraphQL errors) to the
 * ViewModel's UI state.
 */
internal class CandidateDataResponseHandler(
    private val viewModel: CompleteProfileViewModel,
) {
    suspend operator fun invoke(response: ApolloResponse<CandidateQuery.Data>) {
        viewModel._uiState.update { currentState ->
            currentState.copy(
                isLoading = true,
                error = UIErrorType.Nothing
            )
        }

        // hasErrors is true only for a non-null, non-empty errors list, so the else branch can
        // read index 0; any later errors are not shown.
        if (!response.hasErrors()) {
            // Null data keeps the earlier candidateData through the elvis fallback.
            viewModel._uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    error = if (response.data == null) {
                        ExceptionMsg.showMsg("API returned empty list")
                    } else {
                        UIErrorType.Nothing
                    },
                    candidateData = response.data?.let { CandidateViewModelMapper.mapDataToViewModel(it.me) }
                        ?: currentState.candidateData,
                )
            }
            // Maps the data a second time only to print it, and prints null when data is absent.
            println("Updated candidateData: ${response.data?.let { CandidateViewModelMapper.mapDataToViewModel(it.me) }}")
        } else {
            viewModel._uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
