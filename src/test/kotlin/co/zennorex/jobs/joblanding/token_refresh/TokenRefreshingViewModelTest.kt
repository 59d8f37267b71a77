/*
 * Tests TokenRefreshingViewModel: registering a push token needs a signed-in candidate, and an
 * update keeps the id given at registration. The token value is read back from standIn.storage
 * after each call.
 */
package co.zennorex.jobs.joblanding.token_refresh

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.token_refresh.TokenRefreshingViewModel
import co.zennorex.jobs.joblanding.network.api.token_refresh.data.TokenRefreshingRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push token is registered once and then refreshed under the same id, for a signed-in candidate only. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshingViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val vm by lazy { TokenRefreshingViewModel(standIn.storage, TokenRefreshingRepository(standIn.service())) }

    @Test
    fun aRefreshKeepsTheRegisteredIdAndNeedsASession() {
        // Without signIn, registering is refused as unauthenticated.
        vm.createFCMToken("fcm-1", "android")
        await { vm.uiState.value.uIErrorType == UIErrorType.Other("Unauthenticated.") }

        standIn.signIn()
        // Once signed in, the same call stores the token value.
        vm.createFCMToken("fcm-1", "android")
        await { standIn.storage.fcmToken == "fcm-1" }
        val id = vm.fCMId
        // The update changes the stored value while fCMId stays the id captured after
        // registration.
        vm.updateFCMToken("fcm-2", "android")
        await { standIn.storage.fcmToken == "fcm-2" }
        assertEquals(id, vm.fCMId)
    }
}
