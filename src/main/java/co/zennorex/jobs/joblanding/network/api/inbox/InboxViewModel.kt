/*
 * InboxViewModel keeps the inbox screen's state: notification lists, paging counters, company
 * details and filter chips, backed by a LocalStorage cache. Each network method launches on
 * DispatcherProvider.io, marks uiState as loading, then collects the InboxRepository call as a
 * flow, handing errors and results to handler objects built with the view model itself, which is
 * why much of the state is internal. Paging works two ways: loadDataFromCache appends slices of
 * the cached list to items and advances currentOffset, while fetchNotificationNew re-requests the
 * list with a growing limit. Company info is fetched per id in parallel and finalized on the main
 * dispatcher.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

class InboxViewModel(
    internal val localStorage: LocalStorage,
    private val inboxRepository: InboxRepository
) : ViewModel() {
    /**
     * Counts cached notifications already appended to _items; only loadDataFromCache moves it, and
     * refreshList and clearItems leave it unchanged.
     */
    private var currentOffset = 0
    /**
     * Set by loadMoreItems before a fetch and cleared in fetchNotificationNew's catch block; while
     * true, no second load-more starts.
     */
    internal var isLoadingMore = false

    /**
     * A plain list rather than a flow, so replacing its contents emits nothing to observers.
     */
    val companyData: MutableList<JobLandingJobListUIModel> = mutableListOf()

    internal val _uiState = MutableStateFlow(InboxUIState())
    val uiState: StateFlow<InboxUIState> = _uiState.asStateFlow()

    /**
     * Holds the pages appended by loadDataFromCache; clearItems resets it to empty.
     */
    internal val _items = MutableStateFlow<List<InboxUIModel>>(emptyList())
    val items: StateFlow<List<InboxUIModel>> = _items.asStateFlow()

    /**
     * Size requested from the API: starts at 10, grows by 10 on each loadMoreItems, and
     * refreshList sets it to 20.
     */
    private var currentLimit = 10
    /**
     * Cleared when the cache is used up or a fetch fails; refreshList sets it back to true.
     */
    internal var hasMoreItems = true


    /**
     * Used by onScrollReachedEnd: with currentLimit 10, load-more can start once 5 items are
     * shown.
     */
    private val scrollThreshold = 5
    internal val mutex = Mutex()

    //chip data
    internal val _filters = MutableStateFlow(mapOf("Complete" to localStorage.complete, "Pending" to localStorage.pending, "Reject" to localStorage.inboxRejected))
    /**
     * Keys are the chip labels; the start values come from the complete, pending and inboxRejected
     * flags in localStorage.
     */
    val filters: StateFlow<Map<String, Boolean>> = _filters

    fun clearInboxListLocalStorage() {
        // Writes through LocalStorageProvider's instance rather than the injected localStorage.
        LocalStorageProvider.getInstance().notificationData = emptyList()
    }

    /**
     * Result order and length follow jobsList, and a stored copy wins over the incoming one for
     * the same id; stored entries absent from jobsList are dropped. Example: stored [A1, B1],
     * jobsList [B2, C] gives [B1, C]. An empty jobsList stores an empty list.
     */
    fun updateInboxListToLocalStorage(jobsList: List<InboxUIModel>) {
        val responseMap: List<InboxUIModel> = localStorage.notificationData ?: emptyList()

        // associateBy keeps the last stored item when ids repeat.
        val responseMapById = responseMap.associateBy { it.id } // Map by `id` for faster lookups

        // Take the stored copy of a job when one exists, otherwise keep the job from `jobsList`
        val combinedList = jobsList.map { item ->
            responseMapById[item.id] ?: item
        }

        // Jobs from `jobsList` that are not stored yet
        val missingJobs = jobsList.filter { job ->
            responseMapById[job.id] == null
        }

        localStorage.notificationData = combinedList
    }


    /**
     * A null cache is returned as an empty list, as in getNotificationDataFromLocalStorage.
     */
    fun getInboxListFromLocalStorage(): List<InboxUIModel> {
        return localStorage.notificationData ?: emptyList()
    }

    val bearerToken: String? get() {
        return localStorage.bearerToken
    }

    /**
     * StateFlow hands its current value to a new collector, so onChange gets the present state
     * first, then each later change, until viewModelScope is cancelled.
     */
    fun observeUiState(onChange: (InboxUIState) -> Unit) {
        viewModelScope.launch {
            uiState.collect(ObserveUiStateCollector(onChange))
        }
    }

    fun getNotificationDataFromLocalStorage(): List<InboxUIModel> {
        return localStorage.notificationData ?: emptyList()
    }

    /**
     * No status filter and an empty search key; fetchNotification always asks for 100 items.
     */
    fun updateNotificationData() {
       fetchNotification(emptyList(),"")
    }

    // Fetch data using the specified API call
    fun fetchNotification(status: List<String>, searchKey: String) {
        println("status>> $status")
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                // The old list is cleared before the request, so a stale list is not shown
                // together with the loading flag.
                it.copy(isLoading = true, error = UIErrorType.Nothing, notificationList = emptyList(), isSuccessGetInboxData = false)
            }

            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            inboxRepository.fetchInbox(status,searchKey,100)
                .toFlow()
                .catch { e ->
                    NotificationErrorHandler(this@InboxViewModel)(this, e)
                }.collectLatest(NotificationResponseHandler(this@InboxViewModel)::invoke)
        }
    }

    // Load data from cache
    fun loadDataFromCache() {
        val cachedData = localStorage.notificationData ?: emptyList()

        if (cachedData.isNotEmpty()) {
            // Takes currentLimit + 10 items from the offset. Example: limit 10 and 25 cached gives
            // items 0 to 19 and offset 20, with hasMoreItems true; the next call takes the last 5,
            // giving offset 25 and hasMoreItems false.
            val pageData = cachedData.drop(currentOffset).take(currentLimit + 10)
            if (pageData.isNotEmpty()) {
                _items.value = _items.value + pageData
                currentOffset += pageData.size
            }
            hasMoreItems = currentOffset < cachedData.size// Disable load more if no data left
        } else {
            // No cached data, fetch from API
            fetchNotificationNew(emptyList(),"", currentLimit,null)
        }
    }

    // Update cache with new data
    internal fun updateCache(items: List<InboxUIModel>) {
        // An empty result is ignored so it cannot wipe the existing cache.
        if (items.isNotEmpty()) {
            localStorage.notificationData = items
        }
    }

    // Observe items (cached or fetched)
    fun observeItems(onCollect: (List<InboxUIModel>) -> Unit) {
        viewModelScope.launch {
            items.collect { data ->
                onCollect(data)
            }
        }
    }

    // Detect when the user scrolls to the end of the list
    fun onScrollReachedEnd(status: List<String>, searchKey: String) {
        // Needs at least currentLimit − 5 items already shown: 5 at limit 10, 25 after two
        // load-mores at limit 30.
        if (!isLoadingMore && hasMoreItems && _items.value.size >= (currentLimit - scrollThreshold)) {
            loadMoreItems(status,searchKey)
        }
    }

    // Load more data
    fun loadMoreItems(status: List<String>, searchKey: String) {
        if (!isLoadingMore && hasMoreItems) {
            isLoadingMore = true
            // The whole list is requested again at the larger size, and the counter is raised
            // afterwards to match. Example: limit 10 requests 20, then currentLimit becomes 20.
            fetchNotificationNew(status,searchKey, currentLimit + 10,null)
            currentLimit += 10
        }
    }

    // Fetch data for refresh or initial loading
    fun fetchNotificationNew(status: List<String>,searchKey: String, limit: Int, updatedAt: String?) {
        println("status>> $status, limit>> $limit, lastUpdateAt>> $updatedAt")
        viewModelScope.launch(DispatcherProvider.io) {
            // Flow errors go to the catch operator's handler; this try catches exceptions thrown
            // by the state update or by the result handler during collection.
            try {
                _uiState.update {
                    it.copy(isLoading = true, error = UIErrorType.Nothing, notificationListNew = emptyList(), isSuccessGetInboxDataNew = false)
                }

                inboxRepository.fetchInboxNew(status,searchKey,limit, updatedAt)
                    .toFlow()
                    .catch { e ->
                        NotificationNewErrorHandler(this@InboxViewModel)(this, e)
                    }.collectLatest(NotificationNewResponseHandler(this@InboxViewModel, updatedAt)::invoke)

            } catch (e: Exception) {
                isLoadingMore = false
                // Paging stays off after a failure until refreshList turns it back on.
                hasMoreItems = false
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message ?: "")
                    )
                }
            }
        }
    }

    // Clear items (for refresh or retry)
    fun clearItems() {
        _items.value = emptyList()
    }

    /**
     * currentOffset and isLoadingMore keep their values through a refresh.
     */
    fun refreshList(status: List<String>, searchKey: String) {
        // Reset state variables
        currentLimit = 20
        hasMoreItems = true

        clearItems()
        fetchNotificationNew(status,searchKey, currentLimit, null)
    }

    /**
     * The loading flag and the cleared company list are set before the request; results and errors
     * go to the SaveToLocal handlers.
     */
    fun getCompanyInfoListAndSaveToLocal(ids: List<String>) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing,
                    isSuccessGetCompanyLocalData = false,
                    companyLocalData = emptyList()
                )
            }


            inboxRepository.getJobLandingJobList(ids)
                .toFlow()
                .catch { e ->
                    SaveToLocalErrorHandler(this@InboxViewModel)(this, e)
                }.collectLatest(SaveToLocalResponseHandler(this@InboxViewModel)::invoke)
        }

    }

    fun getCompanyFromLocalStorage(): List<CompanyDataUIModel> {
        return localStorage.companyData ?: emptyList()
    }

    /**
     * Builds a new CompanyDataUIModel from the first stored entry whose referenceJobId matches;
     * returns null when none matches or reading storage throws.
     */
    fun getCompanyData(referenceJobId: String): CompanyDataUIModel? {
        try {
            val data = getCompanyFromLocalStorage().find { it.referenceJobId == referenceJobId }
            return data?.let {
                CompanyDataUIModel(
                    it.referenceJobId,
                    it.companyId,
                    it.companyName,
                    it.companyLogo
                )
            }
        } catch (e: Exception) {
            println("e>>>2 ${e.message}")
            return null
        }
    }

    fun getCompanyInfo(ids: List<String>) {

        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing,
                    isSuccessGetCompanyData = false,
                    companyData = emptyList()
                )
            }

            // Shared by every async child. With an empty ids list, awaitAll returns at once and
            // finalize receives an empty list.
            val allResults = mutableListOf<JobLandingJobListUIModel>()

            // Parallel fetching of data, each result is gathered into `allResults`
            ids
                .map { id ->
                    async {
                        // If a child throws, awaitAll rethrows, the launched coroutine fails, and
                        // the finalize step does not run.
                        CompanyInfoFetchAction(this@InboxViewModel, id, allResults)(this)
                    }
                }
                .awaitAll()


            // companyData is a public plain list, so it is replaced on the main thread rather than
            // from io workers.
            withContext(Dispatchers.Main) {
                CompanyInfoFinalizeAction(this@InboxViewModel, allResults)(this)
            }
        }
    }

    /**
     * An ApolloNetworkException maps to UIErrorType.Network; anything else goes through
     * ExceptionMsg.showMsg, with a default text when the message is null. The lists in uiState are
     * left as they were.
     */
    internal fun handleException(e: Throwable) {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = if (e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(
                    e.message ?: "Something went wrong!"
                )
            )
        }
        println("An error occurred: ${e.message}")
        e.printStackTrace()
    }

    /**
     * Clears loading and reports the empty response as UIErrorType.Other.
     */
    internal fun handleEmptyData() {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = UIErrorType.Other("API returned empty list")
            )
        }
    }

    /**
     * Wraps the single-id repository flow; singleOrNull gives null when the flow emits nothing or
     * more than one value. Exceptions escaping the flow are reported through handleException, and
     * null is returned.
     */
    internal suspend fun fetchJobLandingJobList(id: String): List<JobLandingJobListUIModel>? {

        val result = try {
            JobLandingJobListMapFlow(
                inboxRepository.getJobLandingJobList(listOf(id))
                    .toFlow()
                    .catch { e ->
                        JobLandingJobListErrorHandler(id, this@InboxViewModel)(this, e)
                    }, id, this
            ).singleOrNull()
        } catch (e: Exception) {
            println("Exception fetching data for ID $id: ${e.message}")
            handleException(e)
            null
        }


        return result
    }

    fun updateFilter(key: String, value: Boolean) {
        viewModelScope.launch {
            // A new map is assigned so the StateFlow sees a new value. Setting a key to the value
            // it already has emits nothing, because equal maps are conflated. The change is also
            // written back to localStorage, so the next inbox starts with it.
            UpdateFilterAction(key, this@InboxViewModel, value)(this)
        }
    }
}
