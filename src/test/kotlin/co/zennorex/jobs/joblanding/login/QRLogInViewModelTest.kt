/*
 * Checks that QRLogInViewModel's scan is refused without a bearer token. After signIn the same
 * code succeeds once and is refused on a second use. Each outcome is awaited on uiState because
 * the call runs in the background.
 */
package co.zennorex.jobs.joblanding.login

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.login.QRLogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A QR code signs a web session in once, and only for a signed-in candidate. */
@RunWith(RobolectricTestRunner::class)
class QRLogInViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val vm by lazy { QRLogInViewModel(standIn.storage, QRLogInRepository(standIn.service())) }
    private val state get() = vm.uiState.value

    @Test
    fun aCodeWorksOnceAndNeedsASignedInCandidate() {
        vm.qrScanLogIn("qr-1")
        await { state.error == UIErrorType.Other("Unauthenticated.") }
        assertFalse(state.isSuccessQRLogIn)

        standIn.signIn()
        // signIn stored a token, so the same code now passes.
        vm.qrScanLogIn("qr-1")
        await { state.isSuccessQRLogIn }
        // This second use of an accepted code must fail and leave the success flag false.
        vm.qrScanLogIn("qr-1")
        await { state.error == UIErrorType.Other("The QR code was already used.") }
        assertFalse(state.isSuccessQRLogIn)
    }
}
