/*
 * Applies the interviews query result to local storage and UI state. Loading is flagged first. A
 * clean response with at least one upcoming interview is then mapped into
 * localStorage.interviewData, its job ids are passed to getCompanyInfoListAndSaveToLocal, and the
 * mapped list is published with isFocusChange set. An empty list or null data only clears loading,
 * and a response with errors shows the first error's message.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.InterviewViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchInterviewQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun InterviewViewModel.handleFetchInterviewsResponse(response: ApolloResponse<FetchInterviewQuery.Data>) {
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }

    if (!response.hasErrors()) {
        if (response.data != null) {
            if (response.data!!.upcomingInterviews.isNotEmpty()) {

                // Storage is written only when interviewData is already non-null; if it is null,
                // nothing is stored here.
                localStorage.interviewData?.let { interviewData ->
                    if (interviewData.isNotEmpty()) {
                        localStorage.interviewData = emptyList()
                        localStorage.interviewData = InterviewViewModelMapper.mapResponseToViewModel(response.data!!)
                    } else {
                        localStorage.interviewData = InterviewViewModelMapper.mapResponseToViewModel(response.data!!)
                    }
                }

                // Null interviews and null job ids are skipped, so jobIds can be shorter than
                // upcomingInterviews.
                val jobIds = response.data!!.upcomingInterviews.mapNotNull { upcomingInterview ->
                    upcomingInterview?.job_id
                }

                getCompanyInfoListAndSaveToLocal(jobIds)

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data != null) UIErrorType.Nothing else UIErrorType.Other("API returned empty list"),
                        fetchInterviews = InterviewViewModelMapper.mapResponseToViewModel(response.data!!),
                        isFocusChange = true
                    )
                }
            } else {
                _uiState.update { it.copy(isLoading = false, error = UIErrorType.Nothing) }
            }
        } else _uiState.update { it.copy(isLoading = false) }
    } else {
        _uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg(msg = response.errors!![0].message)) }
    }
}
