/*
 * Holds the loading and error state for applying to a job. It starts as loading with no error.
 */
package co.zennorex.jobs.joblanding.network.api.apply_job.data

import co.zennorex.jobs.joblanding.util.UIErrorType

data class ApplyJobUIState(
    val isLoading : Boolean = true,
    val error : UIErrorType = UIErrorType.Nothing,
)
