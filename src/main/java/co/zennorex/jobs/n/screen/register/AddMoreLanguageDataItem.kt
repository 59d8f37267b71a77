/*
 * Mutable entry holding an id, a language and its proficiency text.
 */
package co.zennorex.jobs.n.screen.register

data class AddMoreLanguageDataItem(
    var id: String,
    var language: String,
    var proficiencyLevels: String,
)
