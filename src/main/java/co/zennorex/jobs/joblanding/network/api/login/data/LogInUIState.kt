/*
 * Holds an immutable snapshot of the phone and OTP login screen, and updates make new copies of
 * it.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * Defaults start in the loading state with isRegistered true, so a fresh state reads as loading
 * and not as an error.
 */
data class LogInUIState(
    val isLoading: Boolean = true,
    val errorMessage: UIErrorType = UIErrorType.Nothing,
    val isSuccess: Boolean = false,
    val bearerToken: String = "",
    val isOtpSent: Boolean = false,
    val successMessage: String = "",
    val isOtpVerified: Boolean = false,
    val token: String = "",
    val isRegistered: Boolean = true,
    val isPhoneStatus: Boolean = false,
    val phoneStatus: String = "",
    val isPhoneValidated: Boolean = false
) {
    // The names the screens read
    val error: UIErrorType get() = errorMessage
    /**
     * These aliases have getters only, so copy() must set the backing field, such as isSuccess.
     */
    val isSuccessForBearerToken: Boolean get() = isSuccess
    val statusCode: String get() = phoneStatus
    val isSuccessGetStatusCode: Boolean get() = isPhoneValidated
}
