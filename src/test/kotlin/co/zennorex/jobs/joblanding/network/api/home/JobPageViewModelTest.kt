package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The job page (errors, view count, saved and applied flags), a company's jobs and a collection's jobs. */
@RunWith(RobolectricTestRunner::class)
class JobPageViewModelTest {
    @get:Rule val standIn = StandInRule()
    /**
     * One service for all the view models and the test's own calls, so they all use the same
     * stored token.
     */
    private val service by lazy { standIn.service() }
    private val jobs by lazy { JobDetailViewModel(standIn.storage, JobDetailRepository(service)) }
    private val state get() = jobs.uiState.value

    @Test
    fun anUnknownJobShowsTheServersErrorAndASignedInViewIsCounted() {
        // Before signIn, an unknown job id gets the server's error and the loading flag clears.
        jobs.getJobDetail("j0")
        await("the error") { state.error == UIErrorType.Other("Job not found.") }
        assertFalse(state.isJobDetailLoading)

        standIn.signIn()
        jobs.getJobDetail("j2")
        // Signed in, the candidate data is loaded along with the job, so both must be present
        // before the checks.
        await("the job and the candidate") { state.jobDetail.id == "j2" && state.candidateData != null }
        assertEquals("Android Developer", state.jobDetail.position)
        assertEquals("irrawaddysoft", state.jobDetail.company.subDomain)
        assertEquals("u1", state.candidateData!!.candidateId)
        // The count is read from the server itself and polled, because the view may be recorded
        // after the detail state is set.
        await("the view count") { runBlocking { service.getJobDetail("j2").execute() }.data!!.jobLandingJob.total_view_count == 1 }
    }

    @Test
    fun anUnknownSignInTokenShowsTheServersError() {
        // A refused token is reported in showError, not in error.
        jobs.getBearerTokenFromAPI("t0")
        await("the refused token") { state.showError == UIErrorType.Other("Invalid token.") }
    }

    @Test
    fun theSavedFlagFollowsSaveAndUnsaveAndTheAppliedStatusIsTheApplications() {
        standIn.signIn()
        jobs.fetchSaveJobsById("j2")
        // For a job that is not saved, the lookup still returns data but leaves saveJobId empty.
        await("the saved lookup") { state.fetchSaveJobs.data != null }
        assertEquals("", state.saveJobId)

        jobs.saveJob("j2")
        await("the save") { state.isJobSaved }
        jobs.fetchSaveJobsById("j2")
        // After the save, the lookup finds an entry and fills saveJobId.
        await("the saved entry") { state.saveJobId != "" }
        assertEquals("j2", state.fetchSaveJobs.data!!.jobId)

        // Unsaving takes the saved entry's id from the lookup, not the job id.
        jobs.unSaveJob(state.fetchSaveJobs.data!!.id)
        await("the unsave") { state.isSuccess }
        jobs.fetchSaveJobsById("j2")
        await("the empty lookup") { state.saveJobId == "" }

        jobs.checkJobIsApplied("j2")
        // interviewing is the status of the candidate's application for j2 as the server returns
        // it.
        await("the applied status") { state.checkAppliedStatus == "interviewing" }
    }

    @Test
    fun companyJobsPageUntilAnEmptyPageAndAreStored() {
        val company = CompanyDetailViewModel(standIn.storage, CompanyDetailRepository(service))
        // An unknown company id gets the server's error.
        company.getCompanyDetail("c0")
        await("the error") { company.uiState.value.error == UIErrorType.Other("Company not found.") }

        // loadMoreItems also loads the first page when the list is empty.
        company.loadMoreItems("c2")
        await("the first page") { company.uiState.value.isSuccessGetCompanyDetailJobList() }
        assertEquals(setOf("j2", "j6", "j7"), company.items.value.map { it.id }.toSet())
        // The second page is empty, which ends paging without changing the three items.
        company.loadMoreItems("c2")
        await("the empty page") { !company.isLoadingMore }
        assertEquals(3, company.items.value.size)
        assertEquals(company.items.value, company.companyDetailJobListFromLocalStorage)

        // Once paging has ended, another call starts no load.
        company.loadMoreItems("c2")
        assertFalse(company.isLoadingMore)
    }

    @Test
    fun anotherCollectionStartsItsListAndStorageAgain() {
        val collection = CollectionJobsViewModel(standIn.storage, CollectionJobsRepository(service))
        collection.loadMoreItems("col1")
        await("the first collection") { collection.uiState.value.isSuccess }
        assertEquals(listOf("j1", "j2", "j3", "j4", "j5"), collection.items.value.map { it.id })
        assertEquals("col1", collection.collectionId)

        // as the screen does on a visit of another collection
        collection.clearJobListLocalStorage()
        // Because the list was cleared first, col4's jobs replace col1's instead of being appended
        // after them.
        collection.loadMoreItems("col4")
        await("the second collection") { collection.uiState.value.isSuccess && collection.items.value.size == 3 }
        assertEquals(listOf("j2", "j6", "j7"), collection.items.value.map { it.id })
        assertEquals(collection.items.value, collection.jobsListFromLocalStorage)

        // clearCollectionId empties the stored collection id, and the test expects it to do so
        // here for col4.
        collection.clearCollectionId("col4")
        assertEquals("", collection.collectionId)
    }
}
