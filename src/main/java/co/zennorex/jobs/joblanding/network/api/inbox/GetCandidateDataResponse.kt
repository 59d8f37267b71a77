/*
 * Applies a finished candidate query to the view model's UI state. Loading ends, then the response
 * either fills the candidate or sets an error.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CandidateViewModelMapper
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun getCandidateDataResponse(response: ApolloResponse<CandidateQuery.Data>, model: SubmitOfferViewModel) {
    model._uiState.update { it.copy(isLoading = false, errorType = UIErrorType.Nothing) }
    // Null data keeps the previous candidate and reports an empty-result error. Otherwise the
    // data's me field is mapped into the candidate. With GraphQL errors, only the first error's
    // message is shown.
    if (response.hasErrors().not()) {
        model._uiState.update {
            it.copy(
                isLoading = false,
                errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                candidate = if (response.data == null) it.candidate else CandidateViewModelMapper.mapDataToViewModel(response.data!!.me)
            )
        }
    } else
        model._uiState.update { it.copy(isLoading = false, errorType = ExceptionMsg.showMsg(response.errors!![0].message)) }
}
