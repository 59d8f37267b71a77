/*
 * Loads the candidate's applications into uiState and items, and sets isLoading before each paged
 * request. Each fetch launches on the io dispatcher and turns a repository ApolloCall into a flow.
 * Errors and answers from that flow go to handler methods and to helper classes that receive this
 * view model, which is why several fields are internal. The paging state sits in plain fields:
 * refreshList resets it and loadMoreItems advances it. Company details for the listed jobs are
 * fetched either in one request or with one request per job.
 */
package co.zennorex.jobs.joblanding.network.api.application

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationRepository
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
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
import java.util.Locale

/**
 * The candidate's applications, paged like the inbox: a refresh asks for 20, each further page for
 * 10 more, with status the lowercase filter keys that are on. The filters start from localStorage.
 */
class ApplicationViewModel(
    internal val localStorage: LocalStorage,
    private val applicationRepository: ApplicationRepository
) : ViewModel() {
    internal val _uiState = MutableStateFlow(ApplicationUIState())
    val uiState: StateFlow<ApplicationUIState> = _uiState.asStateFlow()

    internal val _items = MutableStateFlow<List<ApplicationUIModel>>(emptyList())
    val items: StateFlow<List<ApplicationUIModel>> = _items.asStateFlow()

    /**
     * The keys are display labels. loadApplications and loadMore lowercase the enabled keys into
     * status values, so an enabled Offer key is sent as "offer".
     */
    internal val _filters = MutableStateFlow(
        mapOf(
            "Applied" to localStorage.applied, "Qualified" to localStorage.qualified,
            "Interviewing" to localStorage.interviewing, "Offer" to localStorage.offered, "Rejected" to localStorage.rejected
        )
    )
    val filters: StateFlow<Map<String, Boolean>> = _filters

    val companyData: MutableList<JobLandingJobListUIModel> = mutableListOf()
    internal val mutex = Mutex()
    /**
     * hasMoreItems and isLoadingMore gate loadMoreItems. refreshList sets hasMoreItems back to
     * true, and loadMoreItems sets isLoadingMore before it asks for more.
     */
    internal var hasMoreItems = true
    internal var isLoadingMore = false
    /**
     * currentLimit is the total number of items asked for, not a page size: it is 20 after a
     * refresh, then 30, 40 and so on.
     */
    private var currentLimit = 10
    /**
     * With currentLimit at 20, onScrollReachedEnd asks for the next page once 15 or more items are
     * held.
     */
    private val scrollThreshold = 5

    /**
     * Reads localStorage on each access, so it always reflects the latest stored token.
     */
    val bearerToken: String? get() = localStorage.bearerToken

    internal fun updateCache(items: List<ApplicationUIModel>) {
        // An empty result never overwrites what is already stored.
        if (items.isNotEmpty()) localStorage.setApplicationData(items)
    }

    /**
     * An ApolloNetworkException becomes UIErrorType.Network. Any other error goes through
     * ExceptionMsg.showMsg, with a fallback text when the message is null.
     */
    internal fun handleException(e: Throwable) {
        _uiState.update {
            it.copy(
                isLoading = false,
                error = if (e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
            )
        }
        println("An error occurred: ${e.message}")
    }

    internal fun handleEmptyData() {
        _uiState.update { it.copy(isLoading = false, error = UIErrorType.Other("API returned empty list")) }
    }

    // The older query, whose handler looks the companies up apart.
    fun fetchApplication(status: List<String>) {
        // Asks for up to 100 items with no updatedAt and leaves isLoading untouched, unlike
        // fetchApplicationNew.
        viewModelScope.launch(DispatcherProvider.io) {
            applicationRepository.fetchApplication(status, 100, null).toFlow()
                .catch { e -> handleFetchApplicationError(e) }
                .collectLatest { handleFetchApplicationResponse(it) }
        }
    }

    fun fetchApplicationNew(status: List<String>, limit: Int, updatedAt: String?) {
        viewModelScope.launch(DispatcherProvider.io) {
            // isLoading is raised and the error cleared before the request, so the screen shows
            // loading for page requests as well as for refreshes.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
            // collectLatest cancels the handling of an earlier answer when a newer answer arrives
            // on the same flow.
            applicationRepository.fetchApplicationNew(status, limit, updatedAt).toFlow()
                .catch { e -> handleFetchApplicationNewError(e) }
                .collectLatest { handleFetchApplicationNewResponse(it, updatedAt) }
        }
    }

    fun fetchApplicationById(id: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            applicationRepository.fetchApplicationById(id).toFlow()
                .catch { e -> handleFetchApplicationByIdError(e) }
                .collectLatest { handleFetchApplicationByIdResponse(it) }
        }
    }

    fun refreshList(status: List<String>) {
        currentLimit = 20
        hasMoreItems = true
        // Clearing items before the request makes the item count that onScrollReachedEnd checks
        // start again from zero.
        _items.value = emptyList()
        fetchApplicationNew(status, currentLimit, null)
    }

    fun loadMoreItems(status: List<String>) {
        if (!isLoadingMore && hasMoreItems) {
            isLoadingMore = true
            // The request asks for the grown limit: 20 asks for 30, then currentLimit is 30.
            fetchApplicationNew(status, currentLimit + 10, null)
            currentLimit += 10
        }
    }

    fun onScrollReachedEnd(status: List<String>) {
        // For example, when currentLimit is 30, 25 or more items must be held before another page
        // is requested.
        if (!isLoadingMore && hasMoreItems && _items.value.size >= currentLimit - scrollThreshold) loadMoreItems(status)
    }

    /**
     * The applications screen's refresh: the selected filter keys, or the keys on in filters when
     * none is selected, as lowercase states.
     */
    fun loadApplications(selectedFilterList: List<String>, filters: Map<String, Boolean>) =
        refreshList(selectedFilterList.ifEmpty { filters.filterValues { it }.keys.toList() }.map { it.lowercase(Locale.ROOT) })

    /**
     * The applications screen's paging: asks for more once the last visible row is within five of
     * the end.
     */
    suspend fun loadMore(listState: LazyListState, selectedFilterList: List<String>, uiState: ApplicationUIState) =
        snapshotFlow { listState.layoutInfo }.collect { info ->
            val last = info.visibleItemsInfo.lastOrNull()
            // The check fires when the last visible row's index reaches totalItemsCount minus
            // five, for example row 15 of 20; onScrollReachedEnd then applies its own item-count
            // check. collect keeps running as layoutInfo changes, so loadMore stays suspended
            // until its caller's scope is cancelled.
            if (last != null && last.index >= info.totalItemsCount - 5) {
                // When nothing is selected, this uses the view model's own filters, whereas
                // loadApplications takes a filter map from its caller.
                onScrollReachedEnd(selectedFilterList.ifEmpty { _filters.value.filterValues { it }.keys.toList() }.map { it.lowercase(Locale.ROOT) })
            }
        }

    /**
     * Hands the key, the value and this view model to ApplicationFilterUpdater.
     */
    suspend fun setFilter(key: String, value: Boolean) = ApplicationFilterUpdater(key, this, value).update()

    fun getCompanyInfoListAndSaveToLocal(ids: List<String>) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Makes one request for all ids, and passes errors to CompanyInfoErrorHandler and
            // answers to CompanyInfoResponseHandler, each built with this view model.
            applicationRepository.getJobLandingJobList(ids).toFlow()
                .catch { e -> with(CompanyInfoErrorHandler(this@ApplicationViewModel)) { handle(e) } }
                .collectLatest { CompanyInfoResponseHandler(this@ApplicationViewModel).handle(it) }
        }
    }

    /**
     * Looks each job's company up with its own request, then publishes them all at once.
     */
    fun getCompanyInfo(ids: List<String>) {
        viewModelScope.launch(DispatcherProvider.io) {
            val newCompanyData = mutableListOf<JobLandingJobListUIModel>()
            // Starts one async per id, and all of them receive the same list. awaitAll waits for
            // every one, so an empty ids list publishes an empty list at once.
            ids.map { id -> async { accumulateCompanyInfo(id, newCompanyData) } }.awaitAll()
            // The list reaches publishCompanyInfo on the main dispatcher only after the io work
            // has finished.
            withContext(Dispatchers.Main) { publishCompanyInfo(newCompanyData) }
        }
    }

    /**
     * Null when the request fails, yields nothing or yields more than one answer.
     */
    internal suspend fun fetchJobLandingJobList(id: String): List<JobLandingJobListUIModel>? = try {
        // The flow is wrapped together with the id and this view model before singleOrNull reads
        // it. The flow's own errors go to handleJobLandingJobListError.
        JobLandingJobListFlow(
            applicationRepository.getJobLandingJobList(listOf(id)).toFlow()
                .catch { e -> handleJobLandingJobListError(id, e) },
            id, this
        ).singleOrNull()
    } catch (e: Exception) {
        // Exceptions that escape the flow's catch operator reach this block and set uiState's
        // error through handleException.
        handleException(e)
        null
    }
}
