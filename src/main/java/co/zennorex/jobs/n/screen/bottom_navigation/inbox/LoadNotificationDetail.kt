package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel

/**
 * Loads the notification the detail screen shows.
 */
suspend fun loadNotificationDetail(viewModel: InboxDetailViewModel, notificationId: String) {
    viewModel.fetchNotificationById(notificationId)
}
