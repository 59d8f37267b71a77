package co.zennorex.jobs.joblanding.network.api.setting.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * A fresh state starts loading, with no error and no unsave done yet.
 */
data class SavedJobsUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val isUnSaveJobSuccess: Boolean = false
)
