/*
 * Immutable value pairing one skill's name with its string identifier.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class SkillUIModel(
    val id: String,
    val skillName: String,
)
