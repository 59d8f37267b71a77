/*
 * Tests SavedJobsViewModel paging, refresh and unsave against the backend, with the rule's storage
 * holding the cached page. One test saves extra jobs through the service so the saved list spans
 * two pages of 10. The other unsaves a job and then tries the same id again.
 */
package co.zennorex.jobs.joblanding.setting

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved jobs a page at a time, refresh, and unsave. */
@RunWith(RobolectricTestRunner::class)
class SavedJobsViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val service by lazy { standIn.service() }
    private val vm by lazy { SavedJobsViewModel(standIn.storage, SavedJobsRepository(service)) }
    private val state get() = vm.uiState.value

    @Test
    fun pagesAddUpUntilAShortPageAndRefreshStartsAgain() = runBlocking {
        standIn.signIn()
        // the seed saves one job; ten more make a full first page and one job on the second
        service.getJobSearchDatas("", 1, 50).execute().dataAssertNoErrors.jobLandingJobs.data
            .map { it.id }.filter { it != "j1" }.take(10)
            .forEach { service.saveJob(standIn.storage.candidateId, it).execute() }

        // Eleven jobs are saved, so the first page holds 10.
        vm.refreshList()
        await { vm.items.value.size == 10 && !state.isLoading }
        // A full page of 10 lets the scroll load the second page, which adds the one remaining
        // job.
        vm.onScrollReachedEnd()
        await { vm.items.value.size == 11 && !state.isLoading }
        // The second page had one row, fewer than a page, so no load starts and isLoading is false
        // without waiting.
        vm.loadMoreItems()
        assertFalse(state.isLoading)

        // A refresh starts again from the first page, replacing the 11 rows with 10 and writing
        // them to storage.savedData.
        vm.refreshList()
        await { vm.items.value.size == 10 && !state.isLoading }
        assertEquals(vm.items.value, standIn.storage.savedData)
    }

    @Test
    fun anUnsavedJobLeavesTheListAndAnUnknownOneGivesTheServersError() {
        standIn.signIn()
        vm.refreshList()
        await { vm.items.value.isNotEmpty() && !state.isLoading }
        val saved = vm.items.value.first()

        // Unsaving removes that job from the list.
        vm.unSaveJob(saved.id)
        await { state.isUnSaveJobSuccess }
        assertFalse(saved in vm.items.value)

        // The same id again is refused with this server error, and the success flag is false.
        vm.unSaveJob(saved.id)
        await { state.error == UIErrorType.Other("Saved job not found.") }
        assertFalse(state.isUnSaveJobSuccess)
    }
}
