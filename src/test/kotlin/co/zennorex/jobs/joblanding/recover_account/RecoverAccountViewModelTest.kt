/*
 * Tests RecoverAccountViewModel through the e-mail code flow: request a code, verify it, and check
 * the token kept in storage. An unknown address and a wrong code each end in their own error
 * message and leave storage's bearer token empty.
 */
package co.zennorex.jobs.joblanding.recover_account

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountRepository
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recovery by e-mail code: unknown addresses and wrong codes give no token. */
@RunWith(RobolectricTestRunner::class)
class RecoverAccountViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val email = "aye.aye@example.com"
    private val vm by lazy { RecoverAccountViewModel(standIn.storage, RecoverAccountRepository(standIn.service())) }
    private val state get() = vm.uiState.value

    @Test
    fun anUnknownAddressGetsNoCodeAndAWrongCodeNoToken() {
        // An address the backend does not know gets this error and no code.
        vm.requestOTPEmail("nobody@example.com")
        await { state.errorType == UIErrorType.Other("No user found with that email!") }

        vm.requestOTPEmail(email)
        // registeredSuccess marks that a code was sent to the known address.
        await { state.registeredSuccess }
        vm.verifyOTPEmail("000000")
        // A wrong code is refused, and no bearer token is stored.
        await { state.errorType == UIErrorType.Other("The code is invalid.") }
        assertEquals("", standIn.storage.bearerToken)

        vm.verifyOTPEmail(standIn.lastCodeSentTo(email))
        await { state.getVerifyOTPValue.isNotBlank() }
        // The token from a successful check is the one stored as the bearer token.
        assertEquals(state.getVerifyOTPValue, standIn.storage.bearerToken)
    }
}
