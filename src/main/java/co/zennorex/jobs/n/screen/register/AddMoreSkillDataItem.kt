/*
 * Mutable entry holding an id and a skill name, both strings.
 */
package co.zennorex.jobs.n.screen.register

data class AddMoreSkillDataItem(
    var id: String,
    var skill: String,
)
