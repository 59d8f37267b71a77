/*
 * Turns a FetchApplicationByIdQuery response into UI state. On success, the single application is
 * mapped into applicationById. On GraphQL errors, the first message goes through
 * ExceptionMsg.showMsg. Every path clears isLoadingFetchApplication, which is set on entry.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationByIdViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Fills applicationById with one mapped application. isLoadingFetchApplication is cleared once
 * the response is handled.
 */
internal fun ApplicationViewModel.handleFetchApplicationByIdResponse(response: ApolloResponse<FetchApplicationByIdQuery.Data>) {
    // Resets error to Nothing before branching, so an earlier failure does not stay visible after
    // a response is handled.
    _uiState.update { it.copy(isLoadingFetchApplication = true, error = UIErrorType.Nothing) }

    if (!response.hasErrors()) {
        // A missing application is reported as an error but keeps the earlier applicationById. For
        // example, a null data.application leaves the last loaded item in place and shows Other.
        _uiState.update { state ->
            state.copy(
                isLoadingFetchApplication = false,
                error = if (response.data?.application == null)
                    UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                applicationById = response.data?.application?.let {
                    ApplicationByIdViewModelMapper.mapDataToViewModel(it)
                } ?: state.applicationById
            )
        }
    } else {
        // Only the first error's message is mapped through ExceptionMsg.showMsg, and
        // isLoadingFetchApplication is cleared here.
        _uiState.update { state ->
            state.copy(
                isLoadingFetchApplication = false,
                error = ExceptionMsg.showMsg(response.errors!!.get(0).message)
            )
        }
    }
}
