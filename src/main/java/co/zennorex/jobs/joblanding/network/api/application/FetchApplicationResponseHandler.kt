/*
 * Handles a FetchApplicationQuery response. The applications are mapped to view models, written to
 * local storage when it already holds a list, and published in _uiState. The referenced job ids
 * are then passed to getCompanyInfoListAndSaveToLocal. An empty list counts as success with an
 * empty application. GraphQL errors publish the first error message as UIErrorType.Other. Each
 * branch clears the isLoading flag that is set on entry.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal fun ApplicationViewModel.handleFetchApplicationResponse(response: ApolloResponse<FetchApplicationQuery.Data>) {
    // Sets loading and clears any old error before the branches below reset loading.
    _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
    if (!response.hasErrors()) {
        // When data is null and there are no errors, only the loading flag is cleared.
        response.data?.let {
            when (it.applications.isNotEmpty()) {
                true -> {
                    val localApplicationData = localStorage.getApplicationData()
                    // Local storage is written only when getApplicationData returns a list. When
                    // it returns null, nothing is saved, but the UI state below is still updated.
                    if (localApplicationData != null) {
                        when (localApplicationData.isNotEmpty()) {
                            true -> {
                                localStorage.setApplicationData(emptyList())
                                localStorage.setApplicationData(
                                    ApplicationViewModelMapper.mapResponseToViewModel(
                                        it
                                    )
                                )
                            }

                            false -> {
                                localStorage.setApplicationData(
                                    ApplicationViewModelMapper.mapResponseToViewModel(
                                        it
                                    )
                                )
                            }
                        }
                    }


                    // The mapper runs again here, so the published application list is built
                    // separately from the one stored locally.
                    _uiState.update { state ->
                        state.copy(
                            isSuccessGetApplicationData = true,
                            isLoading = false,
                            error = if (response.data == null)
                                UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                            application = ApplicationViewModelMapper.mapResponseToViewModel(it)
                        )
                    }
                    println("jobid>> ${it.applications.mapNotNull { itt -> itt.reference_job_id }}")
                    // mapNotNull drops applications without a reference_job_id, so ids [5, null,
                    // 9] become [5, 9]. This runs after the state update.
                    getCompanyInfoListAndSaveToLocal(it.applications.mapNotNull { itt -> itt.reference_job_id })
                }

                // An empty applications list counts as success and clears application.
                false -> {
                    _uiState.update { state ->
                        state.copy(
                            isSuccessGetApplicationData = true,
                            isLoading = false,
                            error = UIErrorType.Nothing,
                            application = emptyList()
                        )
                    }
                }
            }

        } ?: _uiState.update { it.copy(isLoading = false) }


    } else {
        // hasErrors implies a non-empty error list, so index 0 exists. The existing application
        // list is left unchanged.
        _uiState.update { state ->
            state.copy(
                isLoading = false,
                error = UIErrorType.Other(message = response.errors!!.get(0).message)
            )
        }
    }
}
