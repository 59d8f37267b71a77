package co.zennorex.jobs.joblanding.choose_country

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel
import co.zennorex.jobs.joblanding.network.choose_country.data.ChooseCountryRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The country and its page as stored for the splash screen, locally and for a signed-in candidate. */
@RunWith(RobolectricTestRunner::class)
class ChooseCountryViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val service by lazy { standIn.service() }
    /**
     * lazy delays construction until the test body runs, after the rule's before() has set up
     * storage and the base URLs.
     */
    private val vm by lazy { ChooseCountryViewModel(standIn.storage, ChooseCountryRepository(service)) }
    private val state get() = vm.uiState.value

    @Test
    fun aChosenCountryIsStoredWithItsFirstPageAndOneWithoutPagesIsNot() = runBlocking {
        // Called directly inside runBlocking, so the list is already in state when the call
        // returns.
        vm.getCountriesList()
        assertEquals(listOf("Myanmar", "Thailand", "Singapore"), state.countries.map { it.countryName })

        // Country 9 gets an empty page list, so the error is set and countryId stays empty.
        vm.getDynamicPagesId("9")
        assertEquals(UIErrorType.Other("API returned empty list"), state.error)
        assertEquals("", vm.countryId)

        vm.getDynamicPagesId("2")
        assertEquals(listOf("2", "Thailand", "TH", "p3"), listOf(vm.countryId, vm.countryName, vm.countryCode, standIn.storage.pageId))
    }

    @Test
    fun aSignedInCandidatesCountryChangesOnTheServerToo() = runBlocking {
        // Without a bearer token the server refuses, and the success flag stays false.
        vm.updateCountryIdToServer("3")
        await { state.error == UIErrorType.Other("Unauthenticated.") }
        assertFalse(state.isSuccessGetDynamicPageId)

        standIn.signIn()
        vm.updateCountryIdToServer("3")
        await { state.isSuccessGetDynamicPageId }
        assertEquals(listOf("3", "Singapore", "p4"), listOf(vm.countryId, vm.countryName, standIn.storage.pageId))
        // Reading the candidate back from the server shows that the change was stored there and
        // not only locally.
        assertEquals("3", service.getCandidateDatas().execute().dataAssertNoErrors.me.country_id)
    }
}
