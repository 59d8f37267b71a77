/*
 * Turns a create-candidate mutation response into _uiState. It first sets a loading state, then
 * checks GraphQL errors, data, createCandidate and its id in that order, and any failed check
 * reports an error and stops. With a non-blank id it stores the id, calls
 * getBearerToken(getToken()), and publishes a success state carrying the id.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.with_auth.CreateCandidateMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun ProfileRegisterViewModel.createCandidateResponse(
    response: ApolloResponse<CreateCandidateMutation.Data>
) {
    // Shared by every failure branch: when errors is null or empty, as when data is present but
    // the id is blank, showMsg gets "Something went wrong!".
    fun reportErrors() {
        _uiState.update {
            it.copy(
                isSuccess = false,
                isLoading = false,
                error = ExceptionMsg.showMsg(
                    response.errors?.firstOrNull()?.message ?: "Something went wrong!"
                )
            )
        }
    }

    // Every branch below overwrites this state, so loading is only shown while the checks run.
    _uiState.update {
        it.copy(
            isSuccess = false,
            isLoading = true,
            error = UIErrorType.Nothing
        )
    }

    if (response.hasErrors()) {
        reportErrors()
    } else {
        val data = response.data

        if (data != null) {
            val candidateData = data.createCandidate

            if (candidateData != null) {
                val candidateId = candidateData.id

                // Both null and whitespace-only ids such as "  " count as a failure.
                if (candidateId.isNullOrBlank()) {
                    reportErrors()
                } else {
                    // The id is stored and the token step runs before the success state is
                    // published.
                    updateCandidateId(candidateId)
                    getBearerToken(getToken())
                    _uiState.update {
                        // candidateId was checked as non-blank, so toString gives that same id
                        // string.
                        it.copy(
                            isSuccess = true,
                            candidateId = candidateData.id.toString(),
                            isLoading = false,
                            error = response.data?.let {
                                UIErrorType.Nothing
                            } ?: UIErrorType.Other("API returned empty list")
                        )
                    }
                }
            } else {
                reportErrors()
            }
        } else {
            reportErrors()
        }
    }
}
