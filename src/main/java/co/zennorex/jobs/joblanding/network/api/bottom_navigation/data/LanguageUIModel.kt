/*
 * Immutable value pairing one language with a free-text proficiency level.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class LanguageUIModel(
    val id: String,
    val languageName: String,
    val proficiencyLevel: String,
)
