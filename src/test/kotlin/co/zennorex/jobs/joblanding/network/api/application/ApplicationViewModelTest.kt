package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Applications: the status filter keys, kept in storage, and the refusals of the list and the detail. */
@RunWith(RobolectricTestRunner::class)
class ApplicationViewModelTest {
    @get:Rule val standIn = StandInRule()
    /**
     * A new view model on each call, so a second one shows what was restored from storage.
     */
    private fun applications() = ApplicationViewModel(standIn.storage, ApplicationRepository(standIn.service()))

    @Test
    fun aCheckedFilterIsKeptAndNarrowsTheListToItsLowercaseState() {
        standIn.signIn()
        val vm = applications()
        // The load starts from no existing items and uses the view model's own current filters.
        vm.loadApplications(emptyList(), vm.filters.value)
        await("all applications") { vm.items.value.size == 3 }

        // setFilter suspends, so runBlocking waits until the flag is written to storage.
        runBlocking { vm.setFilter("Offer", true) }
        assertTrue(standIn.storage.offered)
        // A new view model reads the stored Offer flag back into its filters.
        val next = applications()
        assertEquals(true, next.filters.value["Offer"])
        next.loadApplications(emptyList(), next.filters.value)
        await("the offers") { next.uiState.value.isSuccessGetApplicationNewData }
        // Only a2 is in the offered state, and the loaded list is also saved to storage.
        assertEquals(listOf("a2"), next.items.value.map { it.id })
        assertEquals(next.items.value, standIn.storage.applicationData)
    }

    @Test
    fun theListAndTheDetailShowWhyTheyWereRefused() {
        val vm = applications()
        // Not signed in, so the list is refused and paging stops.
        vm.refreshList(emptyList())
        await("the refused list") { vm.uiState.value.error == UIErrorType.Other("Failed to load data") }
        assertFalse(vm.hasMoreItems || vm.isLoadingMore)

        vm.fetchApplicationById("a1")
        await("the refused detail") { vm.uiState.value.error == UIErrorType.Other("Unauthenticated.") }
        assertTrue(vm.uiState.value.applicationById.applicationHistories.isEmpty())

        standIn.signIn()
        val signedIn = applications()
        // Signed in, a0 matches no application, and the empty answer becomes an error with the
        // loading flag cleared.
        signedIn.fetchApplicationById("a0")
        await("the missing detail") { signedIn.uiState.value.error == UIErrorType.Other("API returned empty list") }
        assertFalse(signedIn.uiState.value.isLoadingFetchApplication)
    }
}
