/*
 * Turns a candidate query response into job-detail UI state. It first marks loading and clears the
 * error, then takes one of three paths: it stores the candidate id and the mapped candidate data,
 * reports an empty result, or shows the first GraphQL error. The id is written to
 * model.localStorage before the UI state changes, so anything that reads local storage afterwards
 * already sees it.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CandidateViewModelMapper
import co.cyrevik.betterhr.job.with_auth.CandidateQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun handleCandidateDataResponse(
    model: JobDetailViewModel,
    response: ApolloResponse<CandidateQuery.Data>
) {
    // Loading is raised before the response is inspected. When `me` or its id is null or blank,
    // loading is cleared and an error is set.
    model._uiState.update {
        it.copy(
            isJobDetailLoading = true,
            error = UIErrorType.Nothing
        )
    }

    if (!response.hasErrors()) {
        val user = response.data?.me
        // isNullOrBlank is true for a null user as well as a null id, so a missing me goes to the
        // else branch, and user is always non-null where it is unwrapped below.
        if (!user?.id.isNullOrBlank()) {
            model.localStorage.candidateId = user?.id

            println("token>>infos ${user?.id} || ${model.localStorage.candidateId}")
            model._uiState.update {
                it.copy(
                    isJobDetailLoading = false,
                    candidateData = CandidateViewModelMapper.mapDataToViewModel(
                        user!!
                    ),
                    error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing
                )
            }
        } else {
            model._uiState.update {
                it.copy(
                    isJobDetailLoading = false,
                    error = UIErrorType.Other("API returned empty list")
                )
            }
        }
    } else {
        // Only the first error's message is shown, and any further errors in the list are dropped.
        model._uiState.update {
            it.copy(
                isJobDetailLoading = false,
                error = ExceptionMsg.showMsg(msg = response.errors!![0].message)
            )
        }
    }
}
