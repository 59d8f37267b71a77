package co.zennorex.jobs.joblanding.network.api.login.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * A fresh state reads as loading and registered, because isLoading and isRegistered both default
 * to true.
 */
data class LogInUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccessForBearerToken: Boolean = false,
    val bearerToken: String = "",
    val isGetRequestOTPValue: Boolean = false,
    val getRequestOTPValue: String = "",
    val isGetVerifyOTPValue: Boolean = false,
    val getVerifyOTPValue: String = "",
    val isRegistered: Boolean = true,
    val haveNoAccount: Boolean = false,
    val statusCode: String = "",
    val isSuccessGetStatusCode: Boolean = false
)
