/*
 * Applies a summary mutation response to the view model's shared _uiState in two steps. It first
 * marks loading with no error, then at once replaces that with the outcome, so a collector may
 * briefly see isLoading true. A response without errors sets updateSummary from whether data
 * exists; a GraphQL error shows the first error's message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.UpdateSummaryMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class UpdateSummaryResponseHandler(private val model: CompleteProfileViewModel) {
    suspend operator fun invoke(response: ApolloResponse<UpdateSummaryMutation.Data>) {
        model._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing
            )
        }
        if (!response.hasErrors()) {
            // updateSummary is set only when data is present; null data gives the empty-response
            // message as the error.
            model._uiState.update {
                it.copy(
                    isLoading = false,
                    error = if (response.data != null) UIErrorType.Nothing else ExceptionMsg.showMsg("API returned empty list"),
                    updateSummary = response.data != null
                )
            }
        } else {
            // The non-null assertion relies on hasErrors having reported errors, so the list has
            // at least one entry.
            model._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
