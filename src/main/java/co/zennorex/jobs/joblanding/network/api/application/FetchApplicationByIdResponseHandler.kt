package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationByIdViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Fills applicationById with one mapped application. isLoadingFetchApplication is cleared only when
 * the response has no errors.
 */
internal fun ApplicationViewModel.handleFetchApplicationByIdResponse(response: ApolloResponse<FetchApplicationByIdQuery.Data>) {
    _uiState.update { it.copy(isLoadingFetchApplication = true, error = UIErrorType.Nothing) }

    if (!response.hasErrors()) {
        _uiState.update { state ->
            state.copy(
                isLoadingFetchApplication = false,
                error = if (response.data == null)
                    UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                applicationById = ApplicationByIdViewModelMapper.mapDataToViewModel(
                    response.data!!.application!!
                )
            )
        }
    } else {
        // Only the first error's message is mapped through ExceptionMsg.showMsg, and
        // isLoadingFetchApplication remains true here.
        _uiState.update { state ->
            state.copy(
                isLoadingFetchApplication = true,
                error = ExceptionMsg.showMsg(response.errors!!.get(0).message)
            )
        }
    }
}
