/*
 * Immutable settings screen state that starts with the loader shown, no error, and neither logout
 * nor token deletion done.
 */
package co.zennorex.jobs.joblanding.network.api.setting.data

import co.zennorex.jobs.joblanding.util.UIErrorType

data class SettingUIState(
    val showLoader: Boolean = true,
    val errorMessage: UIErrorType = UIErrorType.Nothing,
    val isSuccessLogOut : Boolean = false,
    val deleteTokenLoaded : Boolean = false
)
