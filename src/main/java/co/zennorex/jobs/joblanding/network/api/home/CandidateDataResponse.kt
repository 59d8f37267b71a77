/*
 * Turns a candidate query response into UI state and a stored candidate id. The loader is switched
 * on first, and each branch then switches it off with the final error value. A successful response
 * with a non-blank me.id also saves that id to localStorage.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.handleCandidateDataResponse(response: ApolloResponse<CandidateQuery.Data>) {
    _uiState.update { currentState ->
        currentState.copy(showCachedDataLoader = true, error = UIErrorType.Nothing)
    }

    if (!response.hasErrors()) {
        // A blank id such as "" is skipped, so the stored candidate id stays as it was.
        if (response.data?.me?.id != null && response.data?.me?.id!!.isNotBlank()) {
            response.data?.me?.id?.let { id ->
                localStorage.candidateId = id
                println("token>>infos ${response.data?.me?.id} || ${localStorage.candidateId}")
            }
        }

        _uiState.update { currentState -> currentState.copy(showCachedDataLoader = false, error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing) }
    } else {
        _uiState.update { currentState -> currentState.copy(showCachedDataLoader = false, error = ExceptionMsg.showMsg(response.errors!![0].message)) }
    }
}
