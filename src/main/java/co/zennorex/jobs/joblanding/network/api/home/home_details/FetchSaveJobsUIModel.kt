package co.zennorex.jobs.joblanding.network.api.home.home_details

/**
 * The saved entry of one job for the signed-in candidate; data is null until looked up.
 */
data class FetchSaveJobsUIModel(
    val data: FetchSaveJobDatUIModel?
)
