/*
 * Drives the interview screen's state. It loads interview entries from local cache or from
 * InterviewsRepository, pages through them, and looks up company details by reference job id.
 * Results reach callers through two StateFlows: uiState holds loading, error and result fields,
 * and items holds the accumulated list; observeItems and observeUiState subscribe plain callbacks
 * to them. Each request is launched in viewModelScope on DispatcherProvider.io as a repository
 * flow. Its errors and emissions go to handler methods or to small handler objects built with this
 * view model. The paging fields currentLimit, currentOffset, hasMoreItems and isLoadingMore are
 * plain vars shared by loadDataFromCache, onScrollReachedEnd, loadMoreItems, refreshList and
 * fetchInterviewNew.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIState
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewsRepository
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloNetworkException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * localStorage and the mutable state are internal, so other code in the module, such as the
 * handler objects given this view model, can read and update them.
 */
class InterviewViewModel(
    internal val localStorage: LocalStorage,
    private val interviewRepository: InterviewsRepository
    ) : ViewModel() {
        /**
         * Only _uiState is written; callers get the read-only uiState view.
         */
        internal val _uiState = MutableStateFlow(InterviewUIState())
        val uiState: StateFlow<InterviewUIState> = _uiState.asStateFlow()

        /**
         * loadDataFromCache appends to this list and refreshList clears it.
         */
        internal val _items = MutableStateFlow<List<InterviewUIModel>>(emptyList())
        val items: StateFlow<List<InterviewUIModel>> = _items.asStateFlow()

        /**
         * Serves as the requested page size and also as the scroll trigger bound; loadMoreItems
         * raises it by 10 each time.
         */
        private var currentLimit = 10 // Default limit
        internal var hasMoreItems = true // Track if more items are available
        private val scrollThreshold = 5 // Trigger when within 5 items of the end

        /**
         * Only loadDataFromCache uses this, as the cursor into the cached list.
         */
        private var currentOffset = 0 // Track how many items we've loaded
        internal var isLoadingMore = false // Prevent duplicate requests
        val companyData = mutableListOf<JobLandingJobListUIModel>();
        internal val mutex = Mutex()

        /**
         * Reads storage on every access; nothing is cached here.
         */
        val bearerToken: String? get() {
            return localStorage.getBearerToken()
        }

        fun loadDataFromCache() {
            val cachedData = localStorage.getInterviewData()

            // A null cache and an empty one both fall through to an API request with currentLimit.
            if (!cachedData.isNullOrEmpty()) {
                // If cached data exists, load items in chunks
                val newItems = cachedData.drop(currentOffset).take(currentLimit+10)

                if (newItems.isNotEmpty()) {
                    _items.value += newItems
                    currentOffset += newItems.size
                }

                // If we reached all data, stop pagination
                hasMoreItems = currentOffset < cachedData.size
            } else {
                // If no cached data, fetch from API
                fetchInterviewNew(currentLimit, null)
            }
        }

        internal fun updateCache(newData: List<InterviewUIModel>) {
            // An empty response leaves the previous cache in place instead of wiping it.
            if (newData.isNotEmpty()) {
                localStorage.setInterviewData(newData) // Update cache when API returns data
            }
        }


        fun observeItems(onCollect: (List<InterviewUIModel>) -> Unit) {
            // Each call starts a new collector that lives until viewModelScope ends. The StateFlow
            // hands it the current list first.
            viewModelScope.launch {
                items.collect{ items ->
                    onCollect(items)
                }
            }
        }

        fun onScrollReachedEnd() {
            // Only fires once the list is close to the current limit. With currentLimit 10 and
            // threshold 5, at least 5 items must be loaded.
            if (!isLoadingMore && hasMoreItems && _items.value.size >= currentLimit - scrollThreshold) {
                loadMoreItems()
            }
        }

        fun loadMoreItems() {
            // isLoadingMore stays true after this point, which blocks further calls until
            // something clears it.
            if (isLoadingMore || !hasMoreItems) return

            isLoadingMore = true
            // The full list is requested again with a larger limit rather than an offset. From 10
            // the request asks for 20 and currentLimit becomes 20; the next asks for 30.
            fetchInterviewNew(currentLimit + 10, null) // Fetch 10 more items
            currentLimit += 10
        }


        fun fetchInterviewNew(limit: Int, updatedAt: String?) {
            println("limit>> $limit, lastUpdateAt>> $updatedAt")
            viewModelScope.launch(DispatcherProvider.io) {
                try {
                    // Clears any earlier error before each request so a stale message is not shown
                    // during loading.
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                            error = UIErrorType.Nothing,
                        )
                    }

                    // catch handles failures raised upstream in the flow. collectLatest cancels an
                    // unfinished response handler if a newer emission arrives. updatedAt is passed
                    // through to that handler.
                    interviewRepository.fetchInterviewNew(limit, updatedAt)
                        .toFlow()
                        .catch { e -> handleFetchInterviewNewError(e) }
                        .collectLatest { handleFetchInterviewNewResponse(it, updatedAt) }
                } catch (e: Exception) {
                    // Handle any exceptions thrown during the API call
                    isLoadingMore = false
                    // Any exception escaping the flow pipeline stops further paging and empties
                    // the new-interview results.
                    hasMoreItems = false
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = ExceptionMsg.showMsg(e.message ?: "Unknown error occurred"),
                            fetchInterviewsNew = emptyList()
                        )
                    }
                }
            }


        }

        fun refreshList() {
            // A refresh restarts with a limit of 20, not the default 10.
            currentLimit = 20
            hasMoreItems = true
            // Clearing first means observers see an empty list until the response handler fills
            // it.
            _items.value = emptyList()
            fetchInterviewNew(currentLimit, null)
        }

        fun observeUiState(onChange: (InterviewUIState) -> Unit) {
            viewModelScope.launch {
                uiState.collect { state ->
                    onChange(state)
                }
            }
        }


        fun getInterviewDataFromLocalStorage(): List<InterviewUIModel> {
            // A null from storage becomes an empty list.
            return localStorage.getInterviewData() ?: emptyList()
        }

        fun updateInterviewData(){
            fetchInterviews()
        }

        fun fetchInterviews() {
            viewModelScope.launch(DispatcherProvider.io) {
                _uiState.update { state ->
                    state.copy(
                        isLoading = true,
                        error = UIErrorType.Nothing,
                        fetchInterviews = emptyList(),
                        isFocusChange = false
                    )
                }

                // Always requests with the fixed arguments 100 and 1, whatever the paging state
                // is.
                interviewRepository.fetchInterviews(100, 1)
                    .toFlow()
                    .catch { e -> handleFetchInterviewsError(e) }
                    .collectLatest { handleFetchInterviewsResponse(it) }
            }
        }

        // fetch CompanyInfoList and save to local storage
        fun getCompanyInfoListAndSaveToLocal(ids: List<String>) {
            viewModelScope.launch(DispatcherProvider.io) {
                // Resets hasLoaded and companyList so observers can tell the new result apart from
                // an older one.
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        error = UIErrorType.Nothing,
                        hasLoaded = false,
                        companyList = emptyList(),
                    )
                }

                // A new error-handler object is built for each failure and invoked with the flow
                // collector and the exception. The response handler is built once, and its invoke
                // serves as the collector.
                interviewRepository.getJobLandingJobList(ids)
                    .toFlow()
                    .catch { e -> CompanyInfoSaveErrorHandler(this@InterviewViewModel)(this, e) }
                    .collectLatest(CompanyInfoSaveResponseHandler(this@InterviewViewModel)::invoke)
            }

        }

        fun getCompanyFromLocalStorage(): List<CompanyDataUIModel> {
            return localStorage.getCompanyData() ?: emptyList()
        }

        fun getCompanyData(referenceJobId: String): CompanyDataUIModel? {
            return try {
                // Returns a new CompanyDataUIModel copied from the first stored entry whose
                // referenceJobId matches. It returns null when nothing matches.
                getCompanyFromLocalStorage().firstOrNull { it.referenceJobId == referenceJobId }?.let {
                    CompanyDataUIModel(
                        referenceJobId = it.referenceJobId,
                        companyId = it.companyId,
                        companyName = it.companyName,
                        companyLogo = it.companyLogo
                    )
                }
            } catch (e: Exception) {
                // A failure reading or copying storage data is logged and reported as null, the
                // same as no match.
                println("e>>>2 ${e.message}")
                null
            }
        }

        fun getCompanyInfo(referenceJobIds: List<String>) {
            // Each call gets its own list, which is handed to every fetch task and then to the
            // finalizer.
            val companies = mutableListOf<JobLandingJobListUIModel>()
            viewModelScope.launch(DispatcherProvider.io) {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        error = UIErrorType.Nothing,
                        hasCompanyData = false,
                        companyData = emptyList(),
                    )
                }

                // Starts one concurrent request per reference job id. awaitAll holds the finalizer
                // below until every request has finished, so companies is complete before it is
                // published. Entries land in completion order, not input order.
                referenceJobIds.map { referenceJobId ->
                    async { CompanyInfoFetchTask(this@InterviewViewModel, referenceJobId, companies)(this) }
                }.awaitAll()

                // The finalizer runs on the main dispatcher after all fetches have finished.
                withContext(Dispatchers.Main) {
                    CompanyInfoFinalizer(this@InterviewViewModel, companies)(this)
                }
            }
        }

        internal fun handleException(e: Throwable) {
            // ApolloNetworkException maps to the Network error type. Any other exception becomes a
            // message through ExceptionMsg.showMsg, with a fixed fallback when e.message is null.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    error = if (e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(
                        e.message ?: "Something went wrong!"
                    )
                )
            }
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }


        internal fun handleEmptyData() {
            // An empty API result is reported as an error and not as an empty success.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    error = UIErrorType.Other("API returned empty list"),
                )
            }
        }


        /**
         * Opens one request per id. singleOrNull yields null when the flow emits nothing (GraphQL
         * errors are dropped by the collector, upstream failures by catch) or more than one value.
         */
        internal suspend fun fetchJobLandingJobList(referenceJobId: String): List<JobLandingJobListUIModel>? {
            return try {
                // A failure overwrites the shared uiState error and clears isLoading while the
                // other getCompanyInfo requests may still be running.
                JobLandingJobListMappedFlow(
                    interviewRepository.getJobLandingJobList(listOf(referenceJobId))
                        .toFlow()
                        .catch { e -> JobLandingJobListErrorHandler(referenceJobId, this@InterviewViewModel)(this, e) },
                    referenceJobId, this
                ).singleOrNull()
            } catch (e: Exception) {
                // Exceptions that escape the mapped flow are logged and passed to handleException.
                // The method then returns null rather than rethrowing.
                println("Exception fetching data for ID $referenceJobId: ${e.message}")
                handleException(e)
                null
            }
        }
    }
