/*
 * Sends one job application and reports the outcome through a StateFlow. A call to applyJob sets
 * isLoading, runs the Apollo call as a flow, and writes either the thrown exception or the GraphQL
 * error into the same state.
 */
package co.zennorex.jobs.joblanding.network.api.apply_job

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.apply_job.data.ApplyJobRepository
import co.zennorex.jobs.joblanding.network.api.apply_job.data.ApplyJobUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * The stand-alone apply flow. Its last step sends the application for the signed-in candidate
 * (id from LocalStorage) with status "screening", as JobDetailViewModel.applyJob does.
 */
class ApplyJobViewModel(
    private val localStorage: LocalStorage,
    private val applyJobRepository: ApplyJobRepository
) : ViewModel() {

    /**
     * Only this class writes the state; screens read it through uiState.
     */
    private val _uiState = MutableStateFlow(ApplyJobUIState())
    val uiState: StateFlow<ApplyJobUIState> = _uiState.asStateFlow()

    /** isLoading turns false when the answer came; error is Nothing when the job was applied to. */
    fun applyJob(referenceId: String, jobId: String, subDomain: String) {
        // Each call starts its own coroutine in viewModelScope on the IO dispatcher, and that
        // coroutine ends when the ViewModel is cleared.
        viewModelScope.launch(DispatcherProvider.io) {
            // Resetting error here keeps an earlier failure from showing while the new request is
            // running.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
            // candidateId is read from LocalStorage at call time, so it must already be stored
            // when applyJob runs.
            applyJobRepository.applyJob(referenceId, localStorage.candidateId, jobId, "screening", subDomain)
                .toFlow()
                .catch { e ->
                    _uiState.update { it.copy(isLoading = false, error = ExceptionMsg.showMsg(e.message ?: "Something went wrong!")) }
                }
                .collectLatest { response ->
                    _uiState.update {
                        // GraphQL errors arrive inside a normal response rather than as
                        // exceptions; when there are any, only the first message is shown.
                        it.copy(
                            isLoading = false,
                            error = if (response.hasErrors()) ExceptionMsg.showMsg(response.errors!![0].message) else UIErrorType.Nothing
                        )
                    }
                }
        }
    }
}
