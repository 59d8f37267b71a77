/*
 * Holds the recovery screen's state as immutable fields. By default it starts loading, with no
 * error, empty strings and every success flag false.
 */
package co.zennorex.jobs.joblanding.network.recover_account.data

import co.zennorex.jobs.joblanding.util.UIErrorType

data class RecoverAccountUIState(
    val isLoading :  Boolean= true,
    val errorType : UIErrorType = UIErrorType.Nothing,
    val showError: Boolean = false,

    val registeredSuccess :  Boolean= false,
    val toastMsg: String = "",

    val onAuthSuccess :  Boolean= false,
    val newBearerToken: String = "",

    val isSuccessForBearerToken: Boolean = false,
    val bearerToken: String = ""
) {
    // The name the screens read
    val getVerifyOTPValue: String get() = newBearerToken
}
