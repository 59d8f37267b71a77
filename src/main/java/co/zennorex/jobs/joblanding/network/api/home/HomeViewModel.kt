/*
 * Drives the home screen of the job landing app by exposing UI state and a paged job list as
 * StateFlows, and by fetching search results, filter fields, landing sections, candidate data and
 * push-token calls through HomeRepository. Each fetch launches a coroutine on
 * DispatcherProvider.io, turns the repository result into a flow, and hands each value or error to
 * a handler that updates the shared state. Plain search and filtered search each keep their own
 * page counter, but they share _items, isLoadingMore and hasMoreItems, so refreshing either mode
 * resets the one list. Every received page is also merged into the cached search list in local
 * storage under a mutex.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import co.zennorex.jobs.joblanding.network.api.home.data.HomeRepository
import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIState
import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.JobSearchViewModelMapper
import co.zennorex.jobs.joblanding.viewmodel.JobSearchWithFilterViewModelMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

class HomeViewModel(
    internal val localStorage: LocalStorage,
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Internal and mutable so that handlers in the same module can update it, while screens only
     * see the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(HomeUIState())
    val uiState: StateFlow<HomeUIState> = _uiState.asStateFlow()

    companion object {
        // A page with fewer items than this ends paging, and scroll-end loading only starts once
        // _items holds at least this many.
        private const val PAGE_SIZE = 20
        private const val PAGE_SIZE_FILTER = 20
    }

    /**
     * Next page number for plain search, where the first page is 1.
     */
    private var currentPage = 1

    private var currentPageForFilterData = 1

    /**
     * Blocks a second page request while one is in flight. It is set by the load-more methods and
     * cleared inside the io coroutines, so it is volatile.
     */
    @Volatile internal var isLoadingMore = false
    /**
     * Cleared when a page arrives with fewer than PAGE_SIZE items, and reset to true by both
     * refresh methods.
     */
    @Volatile internal var hasMoreItems = true

    internal val _items = MutableStateFlow<List<JobSearchDataUIModel>>(emptyList())
    val items: StateFlow<List<JobSearchDataUIModel>> = _items

    /**
     * Serializes the read, merge and write of the cached search list, so that two responses
     * arriving together cannot overwrite each other's merge.
     */
    private val searchCacheMutex = Mutex()

    fun clearSearchListLocalStorage() {
        // This writes through LocalStorageProvider's instance rather than the localStorage passed to
        // the constructor.
        LocalStorageProvider.getInstance().setSearchData(emptyList())
    }

    /**
     * Merges by id: cached order is kept, matching cached entries are replaced by the incoming
     * versions, and unseen jobs are appended. For example, cached [A1, B1] with jobs [B2, C] saves
     * [A1, B2, C]. If an id repeats inside jobsList, the last copy replaces a cached entry, but
     * every copy of an uncached id is appended.
     */
    fun updateSearchListToLocalStorage(jobsList: List<JobSearchDataUIModel>) {
        // Step 1: Get existing cached list
        val cachedList: List<JobSearchDataUIModel> = localStorage.getSearchData().orEmpty()

        // Step 2: Convert to map for quick lookup (by ID)
        val cachedMap = cachedList.associateBy { it.id }

        // Step 3: Replace items with updated data if existing
        val jobsMap = jobsList.associateBy { it.id }
        val updatedCached = cachedList.map { cached ->
            jobsMap[cached.id] ?: cached
        }

        // Step 4: Add items that are not in cache
        val newItems = jobsList.filter { job -> cachedMap[job.id] == null }

        // Step 5: Combine updated list
        val finalList = updatedCached + newItems

        // Step 6: Save back to local storage
        localStorage.setSearchData(finalList)
    }

    fun getSearchListFromLocalStorage(): List<JobSearchDataUIModel> {
        return localStorage.getSearchData().orEmpty()
    }

    /**
     * Each call starts another collector in viewModelScope. Because items is a StateFlow,
     * onCollect first receives the current list and then every later change.
     */
    fun observeItems(onCollect: (List<JobSearchDataUIModel>) -> Unit) {
        viewModelScope.launch {
            items.collect(HomeViewModelObserveItemsCollector(onCollect))
        }
    }

    fun onScrollReachedEndJobSearch(searchKey: String) {
        // For example, with 20 items loaded, no request in flight and hasMoreItems true, the next
        // page is requested. With 7 items loaded, nothing happens.
        if (!isLoadingMore && hasMoreItems && _items.value.size >= PAGE_SIZE) {
            loadMoreItems(searchKey)
        }
    }

    fun refreshListJobSearch(searchKey: String) {
        currentPage = 1
        hasMoreItems = true
        _items.value = emptyList()
        // The post-increment requests page 1 and leaves currentPage at 2, so the next
        // loadMoreItems call asks for page 2.
        getJobSearchDatas(searchKey, currentPage++, PAGE_SIZE)
    }

    fun onScrollReachedEnd(
        searchKey: String,
        jobFilterInputRequest: JobFilterInputRequest?
    ) {
        if (!isLoadingMore && hasMoreItems && _items.value.size >= PAGE_SIZE) {
            loadMoreItemsWithFilterDatas(searchKey, jobFilterInputRequest)
        }
    }

    fun clearItems() {
        _items.value = emptyList()
    }

    fun refreshList(
        searchKey: String,
        jobFilterInputRequest: JobFilterInputRequest?
    ) {
        println("requst>> ${jobFilterInputRequest}")
        currentPageForFilterData = 1
        hasMoreItems = true
        _items.value = emptyList()
        getJobSearchDataWithFilter(
            searchKey,
            jobFilterInputRequest,
            currentPageForFilterData++,
            PAGE_SIZE_FILTER
        )
    }

    /**
     * getJobSearchDatas launches its own coroutine and returns at once, so currentPage is advanced
     * right after the request starts, not after it completes.
     */
    fun loadMoreItems(
        searchValue: String
    ) {
        // The guard is repeated here because this method is public and can be called without
        // onScrollReachedEndJobSearch.
        if (isLoadingMore || !hasMoreItems) return
        isLoadingMore = true

        viewModelScope.launch {
            getJobSearchDatas(searchValue, currentPage,PAGE_SIZE)
            currentPage++
        }
    }

    /**
     * Filtered counterpart of loadMoreItems. It advances currentPageForFilterData as soon as the
     * request is launched.
     */
    fun loadMoreItemsWithFilterDatas(
        searchValue: String,
        jobFilterInputRequest: JobFilterInputRequest?
    ) {
        if (isLoadingMore || !hasMoreItems) return
        isLoadingMore = true

        viewModelScope.launch {
            getJobSearchDataWithFilter(
                searchValue,
                jobFilterInputRequest,
                currentPageForFilterData,
                PAGE_SIZE_FILTER
            )
            currentPageForFilterData++
        }
    }

    // Function to observe state changes and trigger a callback
    fun observeUiState(onChange: (HomeUIState) -> Unit) {
        viewModelScope.launch {
            uiState.collect(HomeViewModelObserveUiStateCollector(onChange))
        }
    }

    /**
     * collectLatest cancels the block for an earlier value if a newer one arrives, and the catch
     * step only sees errors from upstream of it.
     */
    fun getJobSearchDatas(searchValue: String, page: Int, limit: Int) {
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.getJobSearchDatas(searchValue, page, limit)
                .toFlow()
                .catch { JobSearchErrorHandler(this@HomeViewModel)(it) }
                .collectLatest {
                    // The handler appends the page to _items and shows it in jobSearchDataList.
                    handleJobSearchResponse(it)
                    // The response is mapped again here so the same page can be cached and
                    // counted.
                    val newItems = it.data?.jobLandingJobs
                        ?.let(JobSearchViewModelMapper::mapResponseToViewModel).orEmpty()

                    searchCacheMutex.withLock {
                        updateSearchListToLocalStorage(
                            jobsList = newItems
                        )
                    }

                    // For example, 13 items (fewer than 20) ends paging, while exactly 20 keeps
                    // hasMoreItems true even if no further page exists.
                    if (newItems.size < PAGE_SIZE) hasMoreItems = false

                    // isLoadingMore is cleared once a response is processed, which lets the next
                    // scroll-end request through.
                    isLoadingMore = false
                }
        }
    }

    /**
     * The loading flag is set and any earlier error is cleared before the request, so the screen
     * shows progress straight away.
     */
    fun getFilterFieldData() {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { currentState ->
                currentState.copy(
                    isFilterDataLoading = true,
                    error = UIErrorType.Nothing
                )
            }
            // Filter fields are requested for the country id read from local storage at call time.
            homeRepository.getFilterFieldData(localStorage.getCountryId())
                .toFlow()
                .catch { logFilterFieldDataError(it) }
                .collectLatest { FilterFieldDataResponseHandler(this@HomeViewModel)(it) }
        }
    }

    fun getJobSearchDataWithFilter(
        searchKey: String,
        jobFilterInputRequest: JobFilterInputRequest?,
        page: Int,
        limit: Int
    ) {
        println("list>> ${searchKey} || $jobFilterInputRequest || $page || $limit")
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.getJobSearchDataWithFilter(
                searchKey,
                jobFilterInputRequest,
                page,
                limit
            )
                .toFlow()
                .catch { JobSearchErrorHandler(this@HomeViewModel)(it) }
                .collectLatest {
                    // The handler appends the page to _items, shows it in
                    // jobSearchDataListWithFilter and ends paging on an empty page or an error.
                    handleJobSearchWithFilterResponse(it)
                    val newItems = it.data?.jobLandingJobs
                        ?.let(JobSearchWithFilterViewModelMapper::mapResponseToViewModel).orEmpty()

                    searchCacheMutex.withLock {
                        updateSearchListToLocalStorage(
                            jobsList = newItems
                        )
                    }

                    // A short page ends filtered paging in the same way as plain search.
                    if (newItems.size < PAGE_SIZE) hasMoreItems = false

                    isLoadingMore = false
                }
        }
    }

    /**
     * The sections response and its errors are handed to handlers built on this view model, which
     * update its state.
     */
    fun getJobLandingSections(pageId:String) {
        viewModelScope.launch(DispatcherProvider.io) {

            homeRepository.getJobLandingSections(pageId)
                .toFlow()
                .catch { JobLandingSectionsErrorHandler(this@HomeViewModel)(it) }
                .collectLatest { JobLandingSectionsResponseHandler(this@HomeViewModel)(it) }
        }
    }

    /**
     * Read from local storage on every access, so a changed value is seen at once.
     */
    val pageId: String
        get() = localStorage.getPageId()

    val bearerToken: String
        get() = localStorage.getBearerToken()

    fun getCandidateId() : String? {
        return localStorage.getCandidateId()
    }

    fun getFCMToken() : String? {
        return localStorage.getFcmToken()
    }

    fun getFCMTokenId() : String? {
        return localStorage.getFcmId()
    }

    /**
     * The response or error goes to handlers that run on the io dispatcher.
     */
    fun getCandidateData() {
        println("cc>> ${localStorage.getCountryCode()}")
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.getCandidateData()
                .toFlow()
                .catch { handleCandidateDataError(it) }
                .collectLatest { handleCandidateDataResponse(it) }
        }
    }

    fun createFCMToken(
        fcmToken: String,
        devicePlatform: String
    ) {
        // With no bearer token stored, the call does nothing. Otherwise candidate data is
        // refreshed in its own coroutine, which is not awaited, so the candidate id read below is
        // whatever local storage holds when the second coroutine starts.
        if (bearerToken.isBlank()) return
        getCandidateData()
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.createFCMToken(
                localStorage.getCandidateId(),
                fcmToken,
                devicePlatform
            )
                .toFlow()
                .catch { handleCreateFcmTokenError(it) }
                .collectLatest { handleCreateFcmTokenResponse(it) }
        }
    }

    /**
     * tokenId identifies the push-token record to update, and the candidate id is read from local
     * storage when the coroutine runs.
     */
    fun updateFCMToken(
        tokenId: String,
        fcmToken: String,
        devicePlatform: String
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.updateFCMToken(
                tokenId,
                localStorage.getCandidateId(),
                fcmToken,
                devicePlatform
            )
                .toFlow()
                .catch { UpdateFcmTokenErrorHandler(this@HomeViewModel).handle(it) }
                .collectLatest { UpdateFcmTokenResponseHandler(this@HomeViewModel).handle(it) }
        }
    }

    /**
     * Sends the campaign and candidate ids on the io dispatcher, then passes the result or error
     * to its handlers.
     */
    fun openPushNotificationCampaign(campaignId : String, candidateId : String){
        viewModelScope.launch(DispatcherProvider.io) {
            homeRepository.openPushNotificationCampaign(campaignId,candidateId)
                .toFlow()
                .catch { handleOpenPushNotificationError(it) }
                .collectLatest { OpenPushNotificationCampaignResponseHandler(this@HomeViewModel).handle(it) }
        }
    }

}
