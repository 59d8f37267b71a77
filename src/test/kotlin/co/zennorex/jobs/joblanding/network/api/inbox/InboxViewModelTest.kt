/*
 * Drives InboxViewModel against an InboxRepository built on the rule's service, with
 * standIn.storage shared between the view model and the test. Each test starts asynchronous calls,
 * then polls with await until the view model's values reach the expected state before asserting.
 * Filters are read from storage when a view model is built, so a fresh view model shows what an
 * earlier one saved. Tests that skip signIn exercise the refused and failed paths.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.AndroidAssetProvider
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox list: status filter keys, search, paging by update time, company lookups and errors. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    @get:Rule val standIn = StandInRule()
    /**
     * Built lazily, on first use inside a test, so the rule has already set up its service; every
     * view model made in a test shares this one repository.
     */
    private val repository by lazy { InboxRepository(standIn.service()) }
    /**
     * Each call builds a new view model over the same storage, which is how a kept filter is
     * checked against a freshly built view model.
     */
    private fun inbox() = InboxViewModel(standIn.storage, repository)
    /**
     * Compares rows by id only, so the assertions do not depend on the other fields of a
     * notification.
     */
    private fun ids(vm: InboxViewModel) = vm.items.value.map { it.id }

    @Test
    fun theSavedFilterKeysAndTheSearchNarrowTheListAndAChangedFilterIsKept() {
        standIn.signIn()
        // With only the pending flag stored as true, the new view model's filter map has Pending
        // on and the other two keys off.
        standIn.storage.pending = true
        val vm = inbox()
        assertEquals(mapOf("Complete" to false, "Pending" to true, "Reject" to false), vm.filters.value)

        // as RefreshInboxOnChange builds the statuses: the keys that are on, lowercased
        vm.refreshList(vm.filters.value.filterValues { it }.keys.map { it.lowercase() }, "")
        // Waits for the success flag rather than for a row count, then checks the exact ids and
        // their order.
        await("the pending notifications") { vm.uiState.value.isSuccessGetInboxDataNew }
        assertEquals(listOf("n1", "n2", "n3"), ids(vm))

        // The same status with the search text "offer" narrows the three pending rows to one.
        vm.refreshList(listOf("pending"), "offer")
        await("the search result") { ids(vm) == listOf("n2") }

        vm.updateFilter("Complete", true)
        // updateFilter writes storage asynchronously, so the test waits for the stored flag before
        // building a second view model that reads it.
        await("the kept filter") { standIn.storage.complete }
        assertEquals(true, inbox().filters.value["Complete"])
    }

    @Test
    fun aPageAfterTheLastUpdateTimeIsAppendedAndAnEmptyPageEndsPaging() {
        standIn.signIn()
        val vm = inbox()
        vm.refreshList(emptyList(), "")
        await("the first page") { vm.items.value.size == 5 }
        // Five rows are fewer than a 20 row page, so reaching the end does not start a load.
        vm.onScrollReachedEnd(emptyList(), "")
        assertFalse("5 rows are below the threshold of a 20 row page", vm.isLoadingMore)

        // A null cursor asks for a first page, which replaces the list; with a page size of 2 only
        // two rows remain.
        vm.fetchNotificationNew(emptyList(), "", 2, null)
        await("a page replacing the list") { ids(vm) == listOf("n1", "n2") }
        // Passing the last row's updateAt as the cursor fetches the rows beyond it and appends
        // them after the first two.
        vm.fetchNotificationNew(emptyList(), "", 10, vm.items.value.last().updateAt)
        await("the next page") { ids(vm) == listOf("n1", "n2", "n3", "n5", "n4") }
        // This cursor finds no rows, and the empty page clears hasMoreItems while leaving the five
        // rows in place.
        vm.fetchNotificationNew(emptyList(), "", 10, "2000-01-01 00:00:00")
        await("the end of paging") { !vm.hasMoreItems }
        assertEquals(5, vm.items.value.size)
    }

    @Test
    fun companyLookupsFanOutPerJobAndFindingNoneIsAnError() {
        // Runs without signIn, and the company lookups still succeed here.
        val vm = inbox()
        // Each job id gets its own lookup; two ids give two entries, each mapped to its company
        // id.
        vm.getCompanyInfo(listOf("j2", "j3"))
        await("the companies") { vm.uiState.value.isSuccessGetCompanyData }
        assertEquals(mapOf("j2" to "c2", "j3" to "c1"), vm.companyData.associate { it.id to it.company!!.id })

        vm.getCompanyInfo(listOf("no-such-job"))
        // A lookup that finds nothing becomes an Other error with this message, and companyData
        // stays empty.
        await("the empty result") { vm.uiState.value.error == UIErrorType.Other("API returned empty list") }
        assertTrue(vm.companyData.isEmpty())
    }

    @Test
    fun failuresShowInTheStateAndReleasePaging() {
        val vm = inbox()
        // Not signed in, so the request is refused with the generic load failure.
        vm.refreshList(emptyList(), "")
        await("the refused list") { vm.uiState.value.error == UIErrorType.Other("Failed to load data") }
        // Both paging flags end false after the error, so a later scroll can try again.
        await("paging released") { !(vm.hasMoreItems || vm.isLoadingMore) }

        standIn.signIn()
        // The detail view model takes an AndroidAssetProvider over the Robolectric context besides
        // the shared repository.
        val detail = InboxDetailViewModel(repository, AndroidAssetProvider(standIn.context))
        detail.fetchNotificationById("no-such-notification")
        await("the detail error") { detail.uiState.value.error == UIErrorType.Other("Notification not found.") }
        assertFalse(detail.uiState.value.isSuccessGetNotiDetail)

        // With the backend stopped the request fails before any reply, which maps to
        // UIErrorType.Network rather than an Other message, and still clears isLoadingMore.
        standIn.backend.stop()
        val offline = inbox()
        offline.loadMoreItems(emptyList(), "")
        await("the network error") { offline.uiState.value.error == UIErrorType.Network }
        await("paging released") { !offline.isLoadingMore }
    }
}
