/*
 * The position, with its id and name, attached to one experience.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class PositionUIModel(
    val id: String,
    val name: String
)
