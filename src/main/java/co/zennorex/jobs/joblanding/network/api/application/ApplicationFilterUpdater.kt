/*
 * Stores one application status filter flag in local storage and republishes the filter map with
 * that key set.
 */
package co.zennorex.jobs.joblanding.network.api.application

internal class ApplicationFilterUpdater(
    private val key: String,
    private val model: ApplicationViewModel,
    private val value: Boolean) {
    suspend fun update() {
        // Keys outside these five skip local storage but still enter the filter map below.
        when (key) {
            "Applied" -> model.localStorage.applied = value
            "Qualified" -> model.localStorage.qualified = value
            "Interviewing" -> model.localStorage.interviewing = value
            "Offer" -> model.localStorage.offered = value
            "Rejected" -> model.localStorage.rejected = value
        }
        model._filters.value =
            model._filters.value.toMutableMap().apply { this[key] = value }
    }
}
