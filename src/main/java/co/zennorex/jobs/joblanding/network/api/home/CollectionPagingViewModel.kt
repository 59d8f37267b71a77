package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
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
 * The "see all" list of a collection, paged by PAGE_SIZE. Every page is also kept in LocalStorage
 * ([storedItems]) with the collection's id ([storedCollectionId]), so a return to the same
 * collection can show the list without loading it again.
 */
abstract class CollectionPagingViewModel<T, D : Operation.Data>(
    protected val localStorage: LocalStorage,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CollectionUIState())
    val uiState: StateFlow<CollectionUIState> = _uiState.asStateFlow()

    private val _items = MutableStateFlow<List<T>>(emptyList())
    val items: StateFlow<List<T>> = _items.asStateFlow()

    var isLoadingMore = false
    private var currentPage = 1
    private var hasMoreItems = true

    /** The LocalStorage field that holds the id of the stored collection. */
    protected abstract var storedCollectionId: String?

    /** The LocalStorage field that holds the stored collection's items. */
    protected abstract var storedItems: List<T>

    /** Asks for one page of [collectionId]. */
    protected abstract suspend fun fetch(collectionId: String, limit: Int, page: Int): ApolloCall<D>

    /** The items of one page's answer. */
    protected abstract fun map(data: D): List<T>

    /** The collection whose items are held in LocalStorage. */
    val collectionId: String?
        get() = storedCollectionId

    /** "1" while the end of the list has been reported and no further scroll happened, else "0". */
    fun saveScrollPosition(index: String) {
        localStorage.scrollIndex = index
    }

    /** Forgets the stored collection, so that the next visit of [collectionId] loads it again. */
    fun clearCollectionId(collectionId: String) {
        if (storedCollectionId == collectionId) storedCollectionId = ""
    }

    fun onScrollReachedEnd(collectionId: String) {
        if (isLoadingMore || !hasMoreItems) return
        // Paging only goes on once a full page is held, in memory or in storage.
        if (_items.value.size >= PAGE_SIZE || storedItems.size >= PAGE_SIZE) {
            loadMoreItems(collectionId)
        }
    }

    /**
     * Requests the next page of [collectionId]; a new collection starts again at page 1. An empty
     * page or an error answer ends paging; a failed request is asked again on the next scroll.
     */
    fun loadMoreItems(collectionId: String) {
        if (storedCollectionId != collectionId) {
            storedCollectionId = collectionId
            currentPage = 1
            hasMoreItems = true
            _items.value = emptyList()
            storedItems = emptyList()
        }
        if (isLoadingMore || !hasMoreItems) return
        isLoadingMore = true
        getPage(collectionId, currentPage++)
    }

    private fun getPage(collectionId: String, page: Int) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, isSuccess = false, error = UIErrorType.Nothing) }
            fetch(collectionId, PAGE_SIZE, page).toFlow()
                .catch { e ->
                    currentPage = page
                    isLoadingMore = false
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = if ((listOf(e) + e.suppressedExceptions)
                                    .any { s -> s is ApolloNetworkException || s is ApolloParseException }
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
                        val page = response.data?.let { map(it) }.orEmpty()
                        hasMoreItems = page.isNotEmpty()
                        // Repeats of items already held (an overlapping page) are dropped.
                        val newItems = page.filter { it !in _items.value }
                        _items.value += newItems
                        val stored = storedItems
                        storedItems = stored + newItems.filter { it !in stored }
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
