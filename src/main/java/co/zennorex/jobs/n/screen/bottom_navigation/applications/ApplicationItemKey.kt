/*
 * Maps a lazy-list row index to that application's id, used as the row key.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel

fun applicationItemKey(applications: List<ApplicationUIModel>): (Int) -> Any {
    return {
        applications[it].id
    }
}
