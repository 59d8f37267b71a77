/*
 * State of the QR login screen; it starts loading with no error.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

import co.zennorex.jobs.joblanding.util.UIErrorType

data class QRLogInUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccessQRLogIn: Boolean = false
)
