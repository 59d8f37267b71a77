package co.zennorex.jobs.joblanding.network.api.setting.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * A fresh state starts loading, with no error, until a result arrives.
 */
data class SettingUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccessLogOut : Boolean = false,
    val isSuccessDeleteFCMToken : Boolean = false
)
