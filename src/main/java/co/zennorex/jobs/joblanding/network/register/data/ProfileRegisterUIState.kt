package co.zennorex.jobs.joblanding.network.register.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * State of the registration form. isSuccess with candidateId marks the created candidate, and with
 * bearerToken the token that account creation returns.
 */
data class ProfileRegisterUIState(
    val isLoading: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccess: Boolean = false,
    val isSuccessUploadFile: Boolean = false,
    val isFileStored: Boolean = false,
    val candidateId: String = "",
    val bearerToken: String = ""
) {
    fun isSuccessForBearerToken(): Boolean = isSuccess && bearerToken.isNotEmpty()
}
