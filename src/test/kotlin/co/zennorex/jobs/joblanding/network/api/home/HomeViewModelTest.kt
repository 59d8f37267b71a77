package co.zennorex.jobs.joblanding.network.api.home

import co.cyrevik.betterhr.job.without_auth.OpenPushNotificationCampaignMutation
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.home.data.HomeRepository
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Keyword and filtered search: paging, the search cache and the filter options. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val vm by lazy { HomeViewModel(standIn.storage, HomeRepository(standIn.service())) }
    private val state get() = vm.uiState.value

    @Test
    fun aShortPageEndsPagingAndTheResultsAreCached() {
        // Two results is fewer than a full page, so hasMoreItems turns false after the first load.
        vm.refreshListJobSearch("developer")
        await("the last page") { vm.items.value.size == 2 && !vm.hasMoreItems }
        assertEquals(setOf("Android Developer", "Backend Developer"), vm.items.value.map { it.title }.toSet())
        assertEquals(vm.items.value, state.jobSearchDataList)
        assertEquals(vm.items.value, standIn.storage.searchData)

        // Once paging has ended, loadMoreItems starts no load, so isLoadingMore stays false.
        vm.loadMoreItems("developer")
        assertFalse(vm.isLoadingMore)
    }

    @Test
    fun filterOptionsComeForTheStoredCountryAndEveryChosenFilterNarrowsTheResults() {
        // The filter options are fetched for the country id held in storage.
        standIn.storage.countryId = "1"
        vm.getFilterFieldData()
        await("the filter options") { !state.isFilterDataLoading }
        assertEquals(listOf("Yangon Region", "Mandalay Region"), state.locationList)
        assertEquals(5, state.jobTypeList.size)

        // A location and a position list are chosen, and the other filters are left empty or null,
        // which narrows the results to one job.
        vm.refreshList("", JobFilterInputRequest(listOf("Mandalay Region"), listOf("Manager"), emptyList(), null, emptyList()))
        await("the filtered results") { state.isSuccess }
        assertEquals(listOf("Clinic Manager"), vm.items.value.map { it.title })
        assertEquals(vm.items.value, state.jobSearchDataListWithFilter)
    }

    @Test
    fun offlineTheHomeSectionsShowTheNetworkError() {
        // With the backend stopped, the request cannot connect, and that is reported as
        // UIErrorType.Network instead of a server message.
        standIn.backend.stop()
        vm.getJobLandingSections("p1")
        await("the network error") { state.error == UIErrorType.Network }
        assertFalse(state.isLoading)
    }

    @Test
    fun aCampaignOpenIsASuccessOnlyWhenTheServerSaysTrue() = runBlocking {
        val mutation = OpenPushNotificationCampaignMutation("camp1", "c1")
        // Each pair is the server's opened value and the expected success, and a null value counts
        // as no success.
        for ((opened, success) in listOf(true to true, false to false, null to false)) {
            // The response is built directly, without a server, and the handler writes its outcome
            // into the view model's state.
            val response = ApolloResponse.Builder(mutation, UUID.randomUUID(), OpenPushNotificationCampaignMutation.Data(opened)).build()
            OpenPushNotificationCampaignResponseHandler(vm).handle(response)
            assertEquals("opened = $opened", success, state.success)
        }
    }
}
