package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.CollectionCompaniesViewModelMapper

import com.apollographql.apollo3.exception.ApolloException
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
 * The "see all" grid of a company collection, paged by PAGE_SIZE. Every page is also kept in
 * LocalStorage with the collection's id, so a return to the same collection can show the list
 * without loading it again.
 */
class CollectionCompaniesViewModel(
    private val localStorage: LocalStorage,
    private val collectionCompaniesRepository: CollectionCompaniesRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CollectionUIState())
    val uiState: StateFlow<CollectionUIState> = _uiState.asStateFlow()

    private val _items = MutableStateFlow<List<CollectionCompaniesUIModel>>(emptyList())
    val items: StateFlow<List<CollectionCompaniesUIModel>> = _items.asStateFlow()

    var isLoadingMore = false
    private var currentPage = 1
    private var hasMoreItems = true

    /** The collection whose companies are held in LocalStorage. */
    val collectionId: String?
        get() = localStorage.companyCollectionId

    val companyListFromLocalStorage: List<CollectionCompaniesUIModel>
        get() = localStorage.companyListData ?: emptyList()

    /** "1" while the end of the list has been reported and no further scroll happened, else "0". */
    fun saveScrollPosition(index: String) {
        localStorage.scrollIndex = index
    }

    val scrollIndex: String
        get() = localStorage.scrollIndex

    fun clearCompanyListLocalStorage() {
        localStorage.companyListData = emptyList()
    }

    /** Forgets the stored collection, so that the next visit of [collectionId] loads it again. */
    fun clearCollectionId(collectionId: String) {
        if (localStorage.companyCollectionId == collectionId) localStorage.companyCollectionId = ""
    }

    fun onScrollReachedEnd(collectionId: String) {
        if (isLoadingMore || !hasMoreItems) return
        // Paging only goes on once a full page is held, in memory or in storage.
        if (_items.value.size >= PAGE_SIZE || companyListFromLocalStorage.size >= PAGE_SIZE) {
            loadMoreItems(collectionId)
        }
    }

    /**
     * Requests the next page of [collectionId]; a new collection starts again at page 1. An empty
     * page or an error ends paging.
     */
    fun loadMoreItems(collectionId: String) {
        if (localStorage.companyCollectionId != collectionId) {
            localStorage.companyCollectionId = collectionId
            currentPage = 1
            hasMoreItems = true
            _items.value = emptyList()
        }
        if (isLoadingMore || !hasMoreItems) return
        isLoadingMore = true
        getCollectionCompanies(collectionId, currentPage++)
    }

    private fun getCollectionCompanies(collectionId: String, page: Int) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, isSuccess = false, error = UIErrorType.Nothing) }
            collectionCompaniesRepository.getCollectionCompanies(collectionId, PAGE_SIZE, page).toFlow()
                .catch { e ->
                    isLoadingMore = false
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = if ((e as? ApolloException)?.suppressedExceptions
                                    ?.any { s -> s is ApolloNetworkException || s is ApolloParseException } == true
                            ) {
                                UIErrorType.Network
                            } else {
                                ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                            }
                        )
                    }
                }
                .collectLatest { response ->
                    if (!response.hasErrors()) {
                        val page = CollectionCompaniesViewModelMapper.mapResponseToViewModel(response.data!!)
                        hasMoreItems = page.isNotEmpty()
                        // Repeats of companies already held (an overlapping page) are dropped.
                        val newItems = page.filter { it !in _items.value }
                        _items.value += newItems
                        val stored = companyListFromLocalStorage
                        localStorage.companyListData = stored + newItems.filter { it !in stored }
                        _uiState.update { it.copy(isLoading = false, isSuccess = true) }
                    } else {
                        hasMoreItems = false
                        _uiState.update {
                            it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors!![0].message))
                        }
                    }
                    isLoadingMore = false
                }
        }
    }

    companion object {
        /** The request limit, and the number of items held before scrolling asks for more. */
        private const val PAGE_SIZE = 20
    }
}
