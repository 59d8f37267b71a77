/*
 * Token-refresh UI state whose defaults assume a network error with no error type.
 */
package co.zennorex.jobs.joblanding.network.api.token_refresh.data

import co.zennorex.jobs.joblanding.util.UIErrorType

data class TokenRefreshingUIState(
    val isNetworkError: Boolean = true,
    val uIErrorType: UIErrorType = UIErrorType.Nothing,
)
