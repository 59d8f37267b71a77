/*
 * Navigates to notification details for one inbox item, using its id and type.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel

internal class OpenNotificationAction(private val item: InboxUIModel, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Null or blank types become "defaultType", keeping the route's last segment non-empty.
        val notiType = item.notiType?.takeIf { it.isNotBlank() } ?: "defaultType"
        navController.navigate("notification-details/${item.id}/$notiType")
    }
}
