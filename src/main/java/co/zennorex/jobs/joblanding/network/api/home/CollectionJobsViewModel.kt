/*
 * Connects CollectionPagingViewModel to job collections. The stored id and the items go to
 * LocalStorage.collectionId and jobListData, and pages come through CollectionJobsRepository and
 * CollectionJobsViewModelMapper. These fields are separate from the company collection's.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel
import co.zennorex.jobs.joblanding.viewmodel.CollectionJobsViewModelMapper

/** The "see all" list of a job collection. */
class CollectionJobsViewModel(
    localStorage: LocalStorage,
    private val collectionJobsRepository: CollectionJobsRepository,
) : CollectionPagingViewModel<CollectionJobsUIModel, JobLandingCollectionJobsQuery.Data>(localStorage) {

    override var storedCollectionId: String?
        get() = localStorage.collectionId
        set(value) { localStorage.collectionId = value }

    /**
     * Null storage is read as empty, so a first visit starts with no items.
     */
    override var storedItems: List<CollectionJobsUIModel>
        get() = localStorage.jobListData ?: emptyList()
        set(value) { localStorage.jobListData = value }

    /**
     * Receives the base class's page size of 20 and a page number that starts at 1.
     */
    override suspend fun fetch(collectionId: String, limit: Int, page: Int) =
        collectionJobsRepository.getCollectionJobs(collectionId, limit, page)

    override fun map(data: JobLandingCollectionJobsQuery.Data) = CollectionJobsViewModelMapper.mapResponseToViewModel(data)

    /**
     * Comes from storage, not from the in-memory items flow.
     */
    val jobsListFromLocalStorage: List<CollectionJobsUIModel>
        get() = storedItems

    /**
     * Shared with the company collection screen through the same storage field.
     */
    fun getScrollIndex(): String = localStorage.scrollIndex

    fun clearJobListLocalStorage() {
        // The collection id is not cleared, so paging for that collection does not restart at page
        // 1; clearCollectionId restarts it.
        storedItems = emptyList()
    }
}
