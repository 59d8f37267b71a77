/*
 * Connects CollectionPagingViewModel to company collections. The stored id and the items go to
 * LocalStorage.companyCollectionId and companyListData, and pages come through
 * CollectionCompaniesRepository and its mapper. These fields are kept apart from the job
 * collection's, so each list has its own cache.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.viewmodel.CollectionCompaniesViewModelMapper

/** The "see all" grid of a company collection. */
class CollectionCompaniesViewModel(
    localStorage: LocalStorage,
    private val collectionCompaniesRepository: CollectionCompaniesRepository,
) : CollectionPagingViewModel<CollectionCompaniesUIModel, JobLandingCollectionCompaniesQuery.Data>(localStorage) {

    override var storedCollectionId: String?
        get() = localStorage.companyCollectionId
        set(value) { localStorage.companyCollectionId = value }

    /**
     * When storage holds null, it is read as an empty list, so the base class's size checks and
     * de-duplication work on a first visit.
     */
    override var storedItems: List<CollectionCompaniesUIModel>
        get() = localStorage.companyListData ?: emptyList()
        set(value) { localStorage.companyListData = value }

    /**
     * limit is the base class's page size of 20, and page counts from 1.
     */
    override suspend fun fetch(collectionId: String, limit: Int, page: Int) =
        collectionCompaniesRepository.getCollectionCompanies(collectionId, limit, page)

    override fun map(data: JobLandingCollectionCompaniesQuery.Data) = CollectionCompaniesViewModelMapper.mapResponseToViewModel(data)

    /**
     * Reads storage rather than the items flow, so a cached list can be shown before any page
     * loads.
     */
    val companyListFromLocalStorage: List<CollectionCompaniesUIModel>
        get() = storedItems

    /**
     * The same LocalStorage.scrollIndex that the job collection screen uses.
     */
    val scrollIndex: String
        get() = localStorage.scrollIndex

    fun clearCompanyListLocalStorage() {
        // Only the items are cleared. The stored id stays, so loadMoreItems for the same
        // collection continues from the current page.
        storedItems = emptyList()
    }
}
