/*
 * Immutable holder for a collection's id, name, creation time and type.
 */
package co.zennorex.jobs.joblanding.network.api.home.data

data class CollectionUIModel (
    val id: String,
    val name: String,
    val createdAt: String,
    val type: String
)
