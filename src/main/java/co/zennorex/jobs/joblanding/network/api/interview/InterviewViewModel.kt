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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

class InterviewViewModel(
    private val localStorage: LocalStorage,
    private val interviewRepository: InterviewsRepository
    ) : ViewModel() {
        private val _uiState = MutableStateFlow(InterviewUIState())
        val uiState: StateFlow<InterviewUIState> = _uiState.asStateFlow()

        /**
         * This holds the paginated interview list separately from uiState; only fetchInterviewNew,
         * loadDataFromCache and refreshList change it.
         */
        private val _items = MutableStateFlow<List<InterviewUIModel>>(emptyList())
        val items: StateFlow<List<InterviewUIModel>> = _items.asStateFlow()

        private var currentLimit = 10 // Default limit
        private var hasMoreItems = true // Track if more items are available
        private val scrollThreshold = 5 // Trigger when within 5 items of the end

        private var currentOffset = 0 // Track how many items we've loaded
        private var isLoadingMore = false // Prevent duplicate requests
        val companyData = mutableListOf<JobLandingJobListUIModel>();
        /**
         * Guards the companies list built inside getCompanyInfo.
         */
        private val mutex = Mutex()

        fun getBearerToken(): String? {
            return localStorage.getBearerToken()
        }

        fun loadDataFromCache() {
            val cachedData = localStorage.getInterviewData()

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

        private fun updateCache(newData: List<InterviewUIModel>) {
            // An empty result never overwrites an existing cache.
            if (newData.isNotEmpty()) {
                localStorage.setInterviewData(newData) // Update cache when API returns data
            }
        }


        fun observeItems(onCollect: (List<InterviewUIModel>) -> Unit) {
            // Each call starts another collector that lives as long as viewModelScope. StateFlow
            // passes the current list to it immediately.
            viewModelScope.launch {
                items.collect{ items ->
                    onCollect(items)
                }
            }
        }

        fun onScrollReachedEnd() {
            // With the default currentLimit of 10, this fires only once at least 5 items are
            // loaded.
            if (!isLoadingMore && hasMoreItems && _items.value.size >= currentLimit - scrollThreshold) {
                loadMoreItems()
            }
        }

        fun loadMoreItems() {
            if (isLoadingMore || !hasMoreItems) return

            // Set before the request starts, so a second call returns early. The error paths in
            // fetchInterviewNew clear it.
            isLoadingMore = true
            // The requested limit equals the new currentLimit: 10 requests 20 and leaves
            // currentLimit at 20.
            fetchInterviewNew(currentLimit + 10, null) // Fetch 10 more items
            currentLimit += 10
        }


        fun fetchInterviewNew(limit: Int, updatedAt: String?) {
            println("limit>> $limit, lastUpdateAt>> $updatedAt")
            viewModelScope.launch(DispatcherProvider.io) {
                try {
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                            errorType = UIErrorType.Nothing,
                        )
                    }

                    interviewRepository.fetchInterviewNew(limit, updatedAt)
                        .toFlow()
                        .catch { e ->
                            println("An error occurred: ${e.message}")
                            e.printStackTrace()
                            isLoadingMore = false
                            hasMoreItems = false
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorType = ExceptionMsg.showMsg(
                                        e.message ?: "Unknown error occurred"
                                    ),
                                    jobs = emptyList()
                                )
                            }
                        }
                        .collectLatest { apolloResponse ->
                            if (apolloResponse.hasErrors()) {
                                isLoadingMore = false
                                hasMoreItems = false
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        errorType = UIErrorType.Other(
                                            apolloResponse.errors?.firstOrNull()?.message
                                                ?: "Unknown GraphQL error"
                                        ),
                                        jobs = emptyList()
                                    )
                                }
                            } else {
                                val items = apolloResponse.data?.interviewsNewV2
                                // Nulls are dropped from each list separately, so referenceJobIds
                                // and sessionIds can differ in length.
                                val referenceJobIds =
                                    items?.interviews?.mapNotNull { it.referenceJobId }
                                val sessionIds = items?.interviews?.mapNotNull { it.sessionId }

                                if (items != null) {
                                    val uiModelInterviews = toInterviewUiModelInterviewNew(items.interviews)
                                    // Appends the response to what is already loaded. The cache
                                    // then receives the whole accumulated list, not just the new
                                    // page.
                                    _items.value += uiModelInterviews
                                    updateCache(_items.value)
                                }

                                val infoList = referenceJobIds?.let {
                                    getInfoList(
                                        referenceJobIds = it,
                                        sessionIds = sessionIds ?: emptyList(),
                                    )
                                }

                               if(referenceJobIds?.isNotEmpty() == true){
                                   // getCompanyInfo only launches a coroutine and returns. This
                                   // block therefore returns at once and does not wait for the
                                   // company data.
                                   runBlocking {
                                       getCompanyInfo(referenceJobIds)
                                   }
                               }

                                // When infoList is null or empty, this response leaves isLoading
                                // at the true value set when the request started.
                                if (!infoList.isNullOrEmpty()) {
                                    _uiState.update { state ->
                                        state.copy(
                                            isLoading = false,
                                            errorNotification = null,
                                            errorType = UIErrorType.Nothing,
                                            jobLandingJobList = infoList,
                                            isRefreshing = false,
                                            hasMoreItems = false
                                        )
                                    }
                                }
                            }
                        }
                } catch (e: Exception) {
                    // Handle any exceptions thrown during the API call
                    isLoadingMore = false
                    hasMoreItems = false
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            errorType = ExceptionMsg.showMsg(e.message ?: "Unknown error occurred"),
                            jobs = emptyList()
                        )
                    }
                }
            }


        }

        fun refreshList() {
            // After a refresh, the first request asks for 20 items rather than the default 10.
            currentLimit = 20
            hasMoreItems = true
            // Clears the list first so the fetched page is not appended to stale items.
            _items.value = emptyList()
            fetchInterviewNew(currentLimit, null)
        }

        fun observeUiState(onChange: (InterviewUIState) -> Unit) {
            // Like observeItems, each call adds a collector that first receives the current state.
            viewModelScope.launch {
                uiState.collect { state ->
                    onChange(state)
                }
            }
        }


        fun getInterviewDataFromLocalStorage(): List<InterviewUIModel> {
            return localStorage.getInterviewData() ?: emptyList()
        }

        fun updateInterviewData(){
            fetchInterviews()
        }

        fun fetchInterviews() {
            viewModelScope.launch(DispatcherProvider.io) {
                // The old interviews are cleared while loading, so no stale list shows during the
                // request.
                _uiState.update { state ->
                    state.copy(
                        isLoading = true,
                        errorType = UIErrorType.Nothing,
                        interviews = emptyList(),
                        hasMoreItems = false
                    )
                }

                // Uses fixed arguments; none of the pagination fields of this class affect this
                // request.
                interviewRepository.fetchInterviews(100, 1)
                    .toFlow()
                    .catch { e ->
                        println("An exception occurred ${e.message}")
                        e.printStackTrace()
                        handleException(e)
                    }
                    .collectLatest { apolloResponse ->
                        if (apolloResponse.hasErrors()) {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    errorType = UIErrorType.Other(
                                        apolloResponse.errors?.firstOrNull()?.message
                                            ?: "Unknown GraphQL error"
                                    )
                                )
                            }
                        } else {
                            val items = apolloResponse.data?.interviews

                            if (items != null) {
                                // The raw API items are cached before mapping, separately from the
                                // interview data cache.
                                localStorage.setInterviewApiData(items)
                                val list = toInterviewUiModel(items)
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        errorType = UIErrorType.Nothing,
                                        errorNotification = null,
                                        interviews = list,
                                    )
                                }
                            }
                        }
                    }
            }
        }

        // fetch CompanyInfoList and save to local storage
        fun getCompanyInfoListAndSaveToLocal(ids: List<String>) {
            viewModelScope.launch(DispatcherProvider.io) {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        errorType = UIErrorType.Nothing,
                        isRefreshing = false,
                        jobLandingJobList = emptyList(),
                    )
                }

                interviewRepository.getJobLandingJobList(ids)
                    .toFlow()
                    .catch { e ->
                        println("An exception occurred ${e.message}")
                        e.printStackTrace()
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorType = ExceptionMsg.showMsg(e.message ?: "Something went wrong!"),
                                jobLandingJobList = emptyList()
                            )
                        }
                    }
                    .collectLatest { apolloResponse ->
                        if (apolloResponse.hasErrors()) {
                            // GraphQL errors are only printed here. The state keeps isLoading true
                            // and an empty jobLandingJobList from the start of the call.
                            val message =
                                apolloResponse.errors?.firstOrNull()?.message ?: "Unknown GraphQL error"
                            println("GraphQL Error: $message")
                            return@collectLatest
                        }

                        // No errors, proceed with processing data
                        val items = apolloResponse.data?.getJobsPublicPageTopByReferenceJobId
                        // A null list changes nothing. An empty list sets an error but leaves
                        // isLoading true.
                        items?.let {
                            if (it.isNotEmpty()) {
                                val jobLandingJobList = toJobLandingJobListUIModel(it)
                                localStorage.setCompanyData(jobLandingJobList)

                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        errorType = UIErrorType.Nothing,
                                        errorNotification = null,
                                        jobLandingJobList = jobLandingJobList,
                                        isRefreshing = false,
                                    )
                                }
                                // TODO HANDLE DATA NULL
                            } else {
                                // Handle empty list scenario if no data 'it'
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = true,
                                        errorType = UIErrorType.Other("API returned empty list"),
                                        hasMoreItems = false,
                                    )
                                }
                            }
                        }
                    }
            }

        }

        fun getCompanyFromLocalStorage(): List<CompanyDataUIModel> {
            return localStorage.getCompanyData() ?: emptyList()
        }

        fun getCompanyData(referenceJobId: String): CompanyDataUIModel? {
            return try {
                // The first entry with a matching referenceJobId wins. Any exception from storage
                // or mapping yields null.
                getCompanyFromLocalStorage().firstOrNull { it.referenceJobId == referenceJobId }?.let {
                    CompanyDataUIModel(
                        referenceJobId = it.referenceJobId,
                        companyId = it.companyId,
                        companyName = it.companyName,
                        companyLogo = it.companyLogo
                    )
                }
            } catch (e: Exception) {
                println("e>>>2 ${e.message}")
                null
            }
        }

        fun getCompanyInfo(referenceJobIds: List<String>) {
            val companies = mutableListOf<CompanyDataUIModel>()
            viewModelScope.launch(DispatcherProvider.io) {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        errorType = UIErrorType.Nothing,
                        showEmptyState = false,
                        companies = emptyList(),
                    )
                }

                // Starts one concurrent request per reference job id. awaitAll holds the save
                // below until every request has finished, so companies is complete before it is
                // written.
                referenceJobIds.map { referenceJobId ->
                    async {
                        println("referenceJobId>> $referenceJobId")
                        val fetchedList = fetchJobLandingJobList(referenceJobId)
                        if (!fetchedList.isNullOrEmpty()) {
                            // Stops here if the scope was cancelled during the fetch, so a
                            // cancelled request never touches companies.
                            currentCoroutineContext().ensureActive()
                            println("Fetch data for item $referenceJobId: $fetchedList ")

                            // companies is a plain MutableList shared by all the async blocks.
                            // Every add happens on Main under the mutex, so no two writes overlap.
                            // Entries land in completion order, not input order.
                            withContext(Dispatchers.Main) {
                                mutex.withLock {
                                    println("Thread >> ${Thread.currentThread().name}")
                                    val list =
                                        toCompanyUiModelCompanyAll(referenceJobId, fetchedList)
                                    if (!list.isNullOrEmpty()) {
                                        println("list>>$list ")
                                        companies.addAll(list)
                                    }
                                    println("companyMap: $companies")
                                }
                            }
                        }
                    }
                }.awaitAll()



                withContext(Dispatchers.Main) {
                    println("companyMap>> $companies")
                    localStorage.saveCompanyData(companies)

                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            errorType = UIErrorType.Nothing,
                            errorNotification = null,
                            companies = companies
                        )
                    }
                }
            }
        }

        private fun handleException(e: Throwable) {
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    errorType = if (e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(
                        e.message ?: "Something went wrong!"
                    )
                )
            }
            println("An error occurred: ${e.message}")
            e.printStackTrace()
        }


        private fun handleEmptyData() {
            _uiState.update { state ->
                state.copy(
                    isLoading = true,
                    errorType = UIErrorType.Other("API returned empty list"),
                    hasMoreItems = false,
                )
            }
        }


        /**
         * Opens one request per id. singleOrNull yields null when the flow emits nothing (GraphQL
         * errors are dropped by mapNotNull, upstream failures by catch) or more than one value.
         */
        private suspend fun fetchJobLandingJobList(referenceJobId: String): List<JobLandingJobListUIModel>? {
            return try {
                val result = interviewRepository.getJobLandingJobList(listOf(referenceJobId))
                    .toFlow()
                    .catch { e ->
                        println("Exception fetching data for ID $referenceJobId: ${e.message}")
                        // This overwrites the shared uiState error and clears isLoading while the
                        // other getCompanyInfo requests may still be running.
                        handleException(e)
                    }
                    .mapNotNull { apolloResponse ->
                        if (apolloResponse.hasErrors()) {
                            println(
                                "GraphQL Error for ID $referenceJobId: ${
                                    apolloResponse.errors?.firstOrNull()?.message ?: "Unknown GraphQL error"
                                }"
                            )
                            null
                        } else {
                            val fetchedDataList = apolloResponse.data?.getJobsPublicPageTopByReferenceJobId
                            fetchedDataList?.map { fetchedData ->
                                    JobLandingJobListUIModel(
                                        referenceJobId = fetchedData.referenceJobId,
                                        companyId = fetchedData.companyId,
                                        companyName = fetchedData.companyName,
                                        companyLogo = fetchedData.companyLogo
                                    )
                            }
                        }
                    }
                    .singleOrNull()
                result
            } catch (e: Exception) {
                println("Exception fetching data for ID $referenceJobId: ${e.message}")
                handleException(e)
                null
            }
        }




    }
