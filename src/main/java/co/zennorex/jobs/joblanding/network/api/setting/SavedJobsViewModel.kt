package co.zennorex.jobs.joblanding.network.api.setting

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsRepository
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.SavedJobsViewModelMapper
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * The candidate's saved jobs, a page at a time. The first page is also kept in LocalStorage, so
 * the list shows the last loaded jobs before the first answer comes.
 */
class SavedJobsViewModel(
    private val localStorage: LocalStorage,
    private val savedJobsRepository: SavedJobsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(SavedJobsUIState())
    val uiState: StateFlow<SavedJobsUIState> = _uiState.asStateFlow()

    private val _items = MutableStateFlow(localStorage.savedData.orEmpty())
    val items: StateFlow<List<SaveJobsUIModel>> = _items.asStateFlow()

    private var page = 0
    private var hasMore = true
    private var loading: Job? = null

    /**
     * Loads the first page again; a page still loading is dropped.
     */
    fun refreshList() {
        loading?.cancel()
        page = 0
        hasMore = true
        loadMoreItems()
    }

    /**
     * Loads the next page, unless a page is loading or the last one has come (a short page).
     */
    fun loadMoreItems() {
        if (!hasMore || loading?.isActive == true) return
        val next = page + 1
        loading = viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
            savedJobsRepository.getSavedJobs(next, PAGE_SIZE).toFlow()
                .catch { showError(it) }
                .collect { response ->
                    if (response.hasErrors() || response.data == null) {
                        _uiState.update {
                            it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "API returned empty list"))
                        }
                    } else {
                        val jobs = SavedJobsViewModelMapper.mapDataToViewModel(response.data!!)
                        page = next
                        hasMore = jobs.size == PAGE_SIZE
                        if (next == 1) localStorage.savedData = jobs
                        _items.value = if (next == 1) jobs else _items.value + jobs
                        _uiState.update { it.copy(isLoading = false, error = UIErrorType.Nothing) }
                    }
                }
        }
    }

    fun onScrollReachedEnd() = loadMoreItems()

    /**
     * Unsaves by the saved entry's id; on success the job leaves the list.
     */
    fun unSaveJob(id: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(error = UIErrorType.Nothing, isUnSaveJobSuccess = false) }
            savedJobsRepository.unSaveJob(id).toFlow()
                .catch { showError(it) }
                .collect { response ->
                    if (response.hasErrors() || response.data?.unsaveJob == null) {
                        _uiState.update {
                            it.copy(error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "API returned empty list"))
                        }
                    } else {
                        removeJobs(id)
                        _uiState.update { it.copy(isUnSaveJobSuccess = true) }
                    }
                }
        }
    }

    fun removeJobs(id: String) {
        _items.update { jobs -> jobs.filterNot { it.id == id } }
    }

    private fun showError(error: Throwable) = _uiState.update {
        val network = (error.suppressedExceptions + error).any { e -> e is ApolloNetworkException || e is ApolloParseException }
        it.copy(isLoading = false, error = if (network) UIErrorType.Network else ExceptionMsg.showMsg(error.message ?: "Something went wrong!"))
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
