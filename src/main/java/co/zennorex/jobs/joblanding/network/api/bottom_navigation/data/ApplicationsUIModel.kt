/*
 * Groups a list of FilesUIModel entries under one applications model.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class ApplicationsUIModel(
    val files: List<FilesUIModel>
)
