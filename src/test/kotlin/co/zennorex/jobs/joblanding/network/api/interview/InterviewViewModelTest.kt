/*
 * Tests InterviewViewModel over an InterviewsRepository on the rule's service. The first test
 * follows a signed-in fetch into the list and its cached copy in storage, then the paging
 * threshold and a direct load. The second shows that a refused fetch without signIn sets an error
 * and clears both paging flags.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewsRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Interviews: the cache, the paging threshold, and a refused fetch that ends paging with an error. */
@RunWith(RobolectricTestRunner::class)
class InterviewViewModelTest {
    @get:Rule val standIn = StandInRule()
    /**
     * Each call builds a new view model and repository over the shared storage.
     */
    private fun interviews() = InterviewViewModel(standIn.storage, InterviewsRepository(standIn.service()))

    @Test
    fun aPageIsCachedAndPagingWaitsForTheThreshold() {
        standIn.signIn()
        val vm = interviews()
        vm.refreshList()
        // Waits until the list is filled and storage.interviewData holds the same rows, since the
        // cache is written along with the list.
        await("the interviews and their cache") { vm.items.value.isNotEmpty() && standIn.storage.interviewData == vm.items.value }
        assertEquals(listOf("iv1" to "Irrawaddy Soft"), vm.items.value.map { it.id to it.companyName })

        vm.onScrollReachedEnd()
        // One row is below the 20 row threshold, so reaching the end starts no load.
        assertFalse("1 row is below the threshold of a 20 row page", vm.isLoadingMore)
        // Calling loadMoreItems directly skips the threshold check; the await waits for that load
        // to finish.
        vm.loadMoreItems()
        await("the next page") { !vm.isLoadingMore }
        assertTrue("a page with rows keeps paging open", vm.hasMoreItems)
    }

    @Test
    fun aRefusedFetchShowsAnErrorAndEndsPaging() {
        val vm = interviews()
        // Not signed in, so this load is refused.
        vm.loadMoreItems()
        await("the refusal") { vm.uiState.value.error == UIErrorType.Other("Failed to load data") }
        assertFalse(vm.hasMoreItems || vm.isLoadingMore)
    }
}
