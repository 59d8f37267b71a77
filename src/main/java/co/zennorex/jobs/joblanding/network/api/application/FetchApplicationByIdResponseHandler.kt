package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationByIdViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Fills applicationSingleData with one mapped application. isLoadingSingle is cleared only when
 * the response has no errors.
 */
internal fun ApplicationViewModel.handleFetchApplicationByIdResponse(response: ApolloResponse<FetchApplicationByIdQuery.Data>) {
    _uiState.update { it.copy(isLoadingSingle = true, errorType = UIErrorType.Nothing) }

    if (!response.hasErrors()) {
        _uiState.update { state ->
            state.copy(
                isLoadingSingle = false,
                errorType = if (response.data == null)
                    UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                applicationSingleData = ApplicationByIdViewModelMapper.mapDataToViewModel(
                    response.data!!.application!!
                )
            )
        }
    } else {
        // Only the first error's message is mapped through ExceptionMsg.showMsg, and
        // isLoadingSingle remains true here.
        _uiState.update { state ->
            state.copy(
                isLoadingSingle = true,
                errorType = ExceptionMsg.showMsg(response.errors!!.get(0).message)
            )
        }
    }
}
