/*
 * Tests SettingViewModel: removing the push token, logging out and clearing local data, then
 * loading the candidate's country and deleting the account. The view model reads its token and
 * push token id from standIn.storage, so ids registered through the service reach it there.
 */
package co.zennorex.jobs.joblanding.setting

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SettingRepository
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

/** Log out (push token, session, local data), account deletion and the stored country. */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val service by lazy { standIn.service() }
    private val vm by lazy { SettingViewModel(standIn.storage, SettingRepository(service)) }
    private val state get() = vm.uiState.value

    @Test
    fun logOutDeletesThePushTokenEndsTheSessionAndClearsLocalData() = runBlocking {
        standIn.signIn()
        // Registers a push token through the service and keeps its id in storage, which vm.fCMId
        // then reads.
        standIn.storage.fcmId = service.createFCMToken(standIn.storage.candidateId, "fcm-1", "android").execute().dataAssertNoErrors.createFcmToken!!.id
        vm.deleteFCMToken(vm.fCMId)
        await { state.deleteTokenLoaded }

        // logOut returns true while the session is valid.
        assertTrue(vm.logOut())
        // Clearing local data empties the bearer token and the push token id.
        vm.clearLocalData()
        assertEquals("", vm.bearerToken)
        assertEquals("", vm.fCMId)

        // Without a token the second logOut returns false and records "Unauthenticated."
        assertFalse(vm.logOut())
        assertEquals(UIErrorType.Other("Unauthenticated."), state.errorMessage)
    }

    @Test
    fun theCountryComesFromTheCandidateAndDeletingTheAccountClearsLocalData() {
        standIn.signIn()
        vm.getCandidateData()
        // Loading the candidate stores the country code; the test waits for it, then checks it and
        // the country name.
        await { standIn.storage.countryCode.isNotBlank() }
        assertEquals("Myanmar", vm.countryName)
        assertEquals("MM", standIn.storage.countryCode)

        // Deleting the account clears the bearer token, so the next load is refused as
        // unauthenticated.
        vm.deleteCandidate()
        await { vm.bearerToken.isEmpty() }
        vm.getCandidateData()
        await { state.errorMessage == UIErrorType.Other("Unauthenticated.") }
    }
}
