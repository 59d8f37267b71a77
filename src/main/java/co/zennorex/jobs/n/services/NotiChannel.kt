/*
 * Describes one high-importance channel with id "channel-id", separate from the messaging
 * service's channel; NotificationChannel requires API 26.
 */
package co.zennorex.jobs.n.services

import android.app.NotificationChannel
import android.app.NotificationManager

object NotiChannel {

    const val NAME = "BetterJob"
    const val ID = "channel-id"
    const val IMPORTANCE = NotificationManager.IMPORTANCE_HIGH

    fun channel(): NotificationChannel {
        return NotificationChannel(ID, NAME, IMPORTANCE)
    }
}
