package co.zennorex.jobs.joblanding.network.recover_account.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * A fresh state starts as loading, and each string holds a result only once its paired flag is
 * true.
 */
data class RecoverAccountUIState(
    val isLoading :  Boolean= true,
    val error : UIErrorType = UIErrorType.Nothing,

    val isGetRequestOTPValue :  Boolean= false,
    val getRequestOTPValue: String = "",

    val isGetVerifyOTPValue :  Boolean= false,
    val getVerifyOTPValue: String = "",

    val isSuccessForBearerToken: Boolean = false,
    val bearerToken: String = ""
)
