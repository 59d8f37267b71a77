/*
 * Loads a company's detail, its paged job list and a collection's jobs through a repository whose
 * Apollo calls are turned into flows, and publishes the results in one StateFlow of UI state plus
 * a separate StateFlow of the job items gathered so far. Scroll index, company id and a merged job
 * list are read and written through the injected LocalStorage. Paging runs from onScrollReachedEnd
 * to loadMoreItems to getCompanyDetailJob, which share the mutable fields isLoadingMore,
 * currentPage and hasMoreItems. Each fetch maps flow exceptions to a Network error when any Apollo
 * network or parse exception is among the thrown or suppressed ones, and otherwise to a message
 * from ExceptionMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CompanyCollectionDetailJobViewModelMapper
import co.zennorex.jobs.joblanding.viewmodel.CompanyDetailJobViewModelMapper
import co.zennorex.jobs.joblanding.viewmodel.CompanyDetailViewModelMapper

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException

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
 * Keeps two flows and three paging fields in memory; the other values it exposes live in
 * localStorage.
 */
class CompanyDetailViewModel(
    private val localStorage: LocalStorage,
    private val companyDetailRepository: CompanyDetailRepository,
) : ViewModel() {
    /**
     * Every write goes through update, which retries its copy against the current value, so
     * concurrent io coroutines that change different fields do not overwrite each other's changes.
     */
    private val _uiState = MutableStateFlow(CompanyDetailUIState())
    val uiState: StateFlow<CompanyDetailUIState> = _uiState.asStateFlow()

    /**
     * The index is stored as a String and read back through scrollIndex below.
     */
    fun saveScrollPosition(index: String) {
        localStorage.scrollIndex = index
    }

    val scrollIndex: String
        get() = localStorage.scrollIndex

    /**
     * loadMoreItems also calls this, so the stored id follows the company that was last paged.
     */
    fun updateCompanyId(companyId: String) {
        localStorage.companyId = companyId
    }

    val companyId: String
        get() = localStorage.companyId

    /**
     * Merges by id: associateBy gives an insertion-ordered map, so an updated job keeps its old
     * position and new ids are appended. For example, old [a1, b1] merged with [b2, c1] becomes
     * [a1, b2, c1]; within jobsList the last entry for an id wins.
     */
    fun updateCompanyDetailJobListToLocalStorage(jobsList: List<CompanyDetailJobUIModel>) {
        val oldList = localStorage.companyDetailJobList ?: emptyList()
        val map = oldList.associateBy { it.id }.toMutableMap()
        jobsList.forEach { job -> map[job.id] = job }
        val mergedList = map.values.toList()
        localStorage.companyDetailJobList = mergedList
    }

    /**
     * A stored null reads as an empty list.
     */
    val companyDetailJobListFromLocalStorage: List<CompanyDetailJobUIModel>
        get() = localStorage.companyDetailJobList ?: emptyList()

    /**
     * Lambda entry point for observing [uiState]; [onChange] receives each state.
     */
    fun observeUiState(onChange: (CompanyDetailUIState) -> Unit) {
        // A StateFlow collect never completes, so this collector runs until viewModelScope is
        // cancelled; each call adds another collector.
        viewModelScope.launch {
            uiState.collect { state -> onChange(state) }
        }
    }

    fun getCompanyDetail(companyId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            val response = companyDetailRepository.getCompanyDetail(companyId)
            // catch only sees exceptions thrown upstream of it; it records the failure in uiState
            // first and then logs it. For example, a lone ApolloHttpException with no suppressed
            // exceptions is not a Network error and goes to ExceptionMsg.
            response.toFlow()
                .catch { e ->
                    _uiState.update { state ->
                        state.copy(
                            isFooterLoading = false,
                            errorMessage = if ((listOf(e) + e.suppressedExceptions)
                                    .any { it is ApolloNetworkException || it is ApolloParseException }
                            ) {
                                UIErrorType.Network
                            } else {
                                ExceptionMsg.showMsg(e.message.orEmpty())
                            },
                            isSuccess = false,
                        )
                    }

                    // Logging only; the stack trace is printed just for types other than the three
                    // Apollo exceptions named here.
                    when (e) {
                        is ApolloHttpException -> println("HTTP error: ${e.message}")
                        is ApolloNetworkException -> println("Network error: ${e.message}")
                        is ApolloParseException -> println("Parse error: ${e.message}")
                        else -> {
                            println("An error occurred: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
                .collectLatest { response ->
                    _uiState.update { state ->
                        state.copy(
                            isFooterLoading = true,
                            errorMessage = UIErrorType.Nothing,
                            isSuccess = false,
                        )
                    }
                    // Each response first sets isFooterLoading and then clears it in the branch
                    // below. With no errors and null data, isSuccess is still true, an Other error
                    // is set and the previous companyDetail is kept.
                    if (!response.hasErrors()) {
                        _uiState.update { state ->
                            state.copy(
                                isFooterLoading = false,
                                errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                companyDetail = response.data?.let {
                                    CompanyDetailViewModelMapper.mapDataToViewModel(it.jobLandingCompany)
                                } ?: state.companyDetail,
                                isSuccess = true,
                            )
                        }
                    } else {
                        // hasErrors was true, so errors is non-null here; only the first error's
                        // message reaches the state.
                        _uiState.update { state ->
                            state.copy(
                                isFooterLoading = false,
                                errorMessage = ExceptionMsg.showMsg(response.errors!![0].message),
                                isSuccess = false,
                            )
                        }
                    }
                }
        }
    }


    // Job items loaded so far

    private val _items = MutableStateFlow<List<CompanyDetailJobUIModel>>(emptyList())

    /**
     * Exposes the same _items instance, typed read-only.
     */
    val items: StateFlow<List<CompanyDetailJobUIModel>>
        get() = _items

    /**
     * Writes through LocalStorageProvider's instance rather than the injected localStorage.
     */
    fun clearCompanyDetailJobListLocalStorage() {
        // Clears only the stored list; _items, currentPage and hasMoreItems keep their values.
        LocalStorageProvider.getInstance().companyDetailJobList = emptyList()
    }

    /**
     * Lambda entry point for observing [_items]; [onCollect] receives each list.
     */
    fun observeItems(onCollect: (List<CompanyDetailJobUIModel>) -> Unit) {
        viewModelScope.launch {
            items.collect { items -> onCollect(items) }
        }
    }

    /**
     * Set by loadMoreItems and cleared by getCompanyDetailJob once a response or failure arrives;
     * it is public, so callers can also change it.
     */
    var isLoadingMore = false
    private var currentPage = 1
    private var hasMoreItems = true // Track whether more items are available

    /**
     * Requests a page only once at least PAGE_SIZE jobs are held in memory or in storage. For
     * example, with 12 jobs in both nothing is requested; with 20 the request is for currentPage.
     */
    fun onScrollReachedEnd(collectionId: String) {
        if (isLoadingMore || !hasMoreItems) return

        if (_items.value.size >= PAGE_SIZE || companyDetailJobListFromLocalStorage.size >= PAGE_SIZE) {
            loadMoreItems(collectionId) // Load more if we have enough items
        }
    }

    /**
     * The id is stored before the guard, so it is saved even when the request is skipped.
     */
    fun loadMoreItems(companyId: String) {
        updateCompanyId(companyId)
        if (isLoadingMore || !hasMoreItems) return // Prevent multiple requests

        isLoadingMore = true
        viewModelScope.launch {
            // getCompanyDetailJob launches its own coroutine and returns at once. currentPage
            // moves to the next page only once a page of items has been received.
            getCompanyDetailJob(companyId, PAGE_SIZE, currentPage)
        }
    }

    /**
     * limit and page go straight to the repository. Each call first empties companyDetailJobData
     * and hides the error, so the screen shows only this page's outcome.
     */
    fun getCompanyDetailJob(companyId: String, limit: Int, page: Int) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    errorMessage = UIErrorType.Nothing,
                    companyDetailJobData = emptyList(),
                    showError = false,
                )
            }
            val response = companyDetailRepository.getCompanyDetailJob(companyId, limit, page)
            // This catch also clears isLoadingMore so a later scroll can retry; currentPage and
            // hasMoreItems are left alone, so the retry asks for the same page.
            response.toFlow()
                .catch { e ->
                    isLoadingMore = false
                    // On failure isLoading is cleared, and companyDetailJobData stays empty from
                    // the reset at the start.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            errorMessage = if ((listOf(e) + e.suppressedExceptions)
                                    .any { it is ApolloNetworkException || it is ApolloParseException }
                            ) {
                                UIErrorType.Network
                            } else {
                                // Falls back to a fixed text when the exception has no message.
                                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                            }
                        )
                    }

                    when (e) {
                        is ApolloHttpException -> println("HTTP error: ${e.message}")
                        is ApolloNetworkException -> println("Network error: ${e.message}")
                        is ApolloParseException -> println("Parse error: ${e.message}")
                        else -> {
                            println("An error occurred: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
                .collectLatest { response ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = true,
                            errorMessage = UIErrorType.Nothing,
                        )
                    }
                    if (!response.hasErrors()) {
                        // If data, jobLandingCompanyJobs or its data is null, none of this block
                        // runs: only isLoadingMore is cleared below, and isLoading stays true from
                        // the update above.
                        response.data?.jobLandingCompanyJobs?.data?.let { newItems ->
                            if (newItems.isNotEmpty()) {
                                // The mapper takes the whole response data, not newItems.
                                val viewModels =
                                    CompanyDetailJobViewModelMapper.mapDataToViewModel(response.data!!)
                                // currentPage moves to the page after the one just fetched. For
                                // example, page 1 with 20 mapped jobs sets currentPage to 2 and
                                // keeps hasMoreItems true.
                                hasMoreItems = viewModels.isNotEmpty() // Mark if more items exist
                                currentPage = page + 1
                                // The `in` check compares with equals against the jobs already
                                // held, while storage below merges by id.
                                val newItemsFiltered =
                                    viewModels.filter { newItem -> newItem !in _items.value }

                                // Append only if new, unique items exist
                                _items.value += newItemsFiltered

                                // Only the filtered jobs are merged into storage, so jobs already
                                // in _items are not written again.
                                updateCompanyDetailJobListToLocalStorage(newItemsFiltered)

                                // companyDetailJobData gets the whole mapped page, including jobs
                                // filtered out of _items, and showError is turned on.
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                        showError = true,
                                        companyDetailJobData = CompanyDetailJobViewModelMapper.mapDataToViewModel(
                                            response.data!!
                                        ),
                                    )
                                }

                            } else {
                                // An empty page stops paging; onScrollReachedEnd and loadMoreItems
                                // then return at once.
                                hasMoreItems =
                                    false // Mark as "no more items" when API returns an empty list
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                        showError = false,
                                        companyDetailJobData = emptyList(),
                                    )
                                }
                            }
                        }
                        isLoadingMore = false
                    } else {
                        // GraphQL errors also stop paging, and the shown code never sets
                        // hasMoreItems back to true.
                        isLoadingMore = false
                        hasMoreItems = false
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = ExceptionMsg.showMsg(response.errors!![0].message),
                            )
                        }
                    }
                }
        }
    }

    /**
     * Not paged: it never touches _items, storage or the paging fields and writes only
     * companyDetailJobData, keeping the old value when data is null.
     */
    fun getCompanyCollectionDetailJob(collectionId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            val response = companyDetailRepository.getCompanyCollectionDetailJob(collectionId)
            response.toFlow()
                .catch { e ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            errorMessage = if ((listOf(e) + e.suppressedExceptions)
                                    .any { it is ApolloNetworkException || it is ApolloParseException }
                            ) {
                                UIErrorType.Network
                            } else {
                                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                            }
                        )
                    }

                    when (e) {
                        is ApolloHttpException -> println("HTTP error: ${e.message}")
                        is ApolloNetworkException -> println("Network error: ${e.message}")
                        is ApolloParseException -> println("Parse error: ${e.message}")
                        else -> {
                            println("An error occurred: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
                .collectLatest { response ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = true,
                            errorMessage = UIErrorType.Nothing,
                        )
                    }
                    if (!response.hasErrors()) {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                companyDetailJobData = response.data?.let {
                                    CompanyCollectionDetailJobViewModelMapper.mapDataToViewModel(it)
                                } ?: state.companyDetailJobData
                            )
                        }
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = ExceptionMsg.showMsg(response.errors!![0].message),
                            )
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Used both as the request limit and as the item threshold in onScrollReachedEnd.
         */
        private const val PAGE_SIZE = 20
    }
}
