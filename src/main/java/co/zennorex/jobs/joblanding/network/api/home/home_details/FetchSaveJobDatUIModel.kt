package co.zennorex.jobs.joblanding.network.api.home.home_details

/**
 * id is the saved entry's id (what unsaving takes); an empty id means the job is not saved.
 */
data class FetchSaveJobDatUIModel(
    val id: String,
    val jobId: String,
    val candidateId: String
)
