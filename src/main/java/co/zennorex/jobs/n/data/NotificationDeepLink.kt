/*
 * Constants for the notification-detail deep-link URI and the id key that goes with it.
 */
package co.zennorex.jobs.n.data

object NotificationDeepLink {
    const val URL_DETAIL = "better.jobs.app://see_noti_detail"
    const val ID = "id"
}
