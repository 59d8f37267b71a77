/*
 * Creates the channels taken from NotiChannel and posts notifications whose content the caller
 * fills in through a builder lambda.
 */
package co.zennorex.jobs.n.services

import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import androidx.core.app.NotificationCompat

object NotificationHelper {

    /**
     * Create notification channels so that we can show notifications.
     */
    fun createAvailableChannels(context: Context) {
        val channels = listOf(NotiChannel.channel())
        // If the service lookup returns null, no channel is created and no error is raised.
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

        channels.forEach { channel ->
            manager?.createNotificationChannel(channel)
        }
    }

    fun showNotification(
        context: Context,
        notiId: Int,
        channelId: String,
        builder: (builder: NotificationCompat.Builder) -> Unit,
    ) {
        // also runs the caller's lambda on the builder before build; notify with an existing
        // notiId replaces that notification.
        val notificationBuilder = NotificationCompat
            .Builder(context, channelId)
            .also(builder)
        val manager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notiId, notificationBuilder.build())
    }
}
