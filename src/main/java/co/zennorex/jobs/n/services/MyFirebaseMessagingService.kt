/*
 * Receives Firebase Cloud Messaging callbacks and turns them into token registrations and system
 * notifications. A new token goes to Intercom and to a TokenRefreshingViewModel fetched from Koin,
 * which creates or updates the server record depending on whether it already holds an FCM id.
 * Incoming messages that Intercom recognises are passed to its SDK. Any other message is read from
 * its data map and handed to sendNotification, which posts on channel MAIN_CHANNEL_ID with a
 * bundled sound and opens a link when tapped.
 */
package co.zennorex.jobs.n.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.zennorex.jobs.joblanding.network.api.token_refresh.TokenRefreshingViewModel
import co.zennorex.jobs.n.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import org.koin.android.ext.android.get

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Used both for the channel created in sendNotification and by every notification builder
         * here, so all notifications from this service land in that one channel.
         */
        private const val MAIN_CHANNEL_ID = "1000"
    }

    var TAG = "FCM_SERVICE"

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        intercomPushClient.sendTokenToIntercom(application, refreshedToken)
        // So does the backend: a token registered before is updated under its id, else registered.
        val tokenRefreshingViewModel: TokenRefreshingViewModel = get()
        // A null or blank fCMId means no token is on record yet, so create is used; any other
        // value leads to update.
        if (tokenRefreshingViewModel.fCMId.isNullOrBlank()) {
            tokenRefreshingViewModel.createFCMToken(refreshedToken, "android")
        } else {
            tokenRefreshingViewModel.updateFCMToken(refreshedToken, "android")
        }
    }

    /**
     * Set up by the constructor with the other property initializers, so it is ready before
     * onNewToken runs even though it is declared below it.
     */
    private val intercomPushClient = IntercomPushClient()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "Remote message arrived")
        if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            intercomPushClient.handlePush(application, remoteMessage.data)
        } else {
            val data = remoteMessage.data
            Log.d("deeplink>>data", remoteMessage.data.toString())
            val title = data["title"].orEmpty()
            val body = data["body"].orEmpty()
            // A message with neither title nor body is dropped; either one alone is enough to go
            // on.
            if (title.isEmpty() && body.isEmpty()) return
            val url = data["url"].orEmpty()
            val deepLink = data["deep_link"].orEmpty()
            val notiId = data["noti_id"].orEmpty()
            val notiType = data["noti_type"].orEmpty()
            val firebaseCampaignDeepLinkig = data["notification_campaign_id"].orEmpty()
            Log.d("deeplink>>", deepLink)
            Log.d("deeplink>>c", firebaseCampaignDeepLinkig)
            // The id is the hash of noti_id, so two messages with the same noti_id share one id
            // and the second replaces the first. The url field becomes deeplink, deep_link becomes
            // firebaseCampaignDeepLink, and notification_campaign_id is the last argument.
            sendNotification(
                notiId.hashCode(), title, body,
                deeplink = url, notiType = notiType,
                firebaseCampaignDeepLink = deepLink, firebaseCampaignDeepLinkig
            )
        }
    }

    private fun sendNotification(
        id: Int,
        title: String,
        body: String,
        deeplink: String,
        notiType: String,
        firebaseCampaignDeepLink: String,
        firebaseCampaignDeepLinkig: String
    ) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Builds an android.resource URI of the form package/resource id for the raw sound, used
        // both by the channel and by the builder.
        val soundUri =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.better9)
        // Channels exist only from API 26. Creating a channel again with an existing id does not
        // change its sound or importance, so edits here reach only installs where channel 1000
        // does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var importance = 0
            var name = "Notifications"
            val description = "Notifications for Assignment, Offer, Interview, etc..."
            importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel(MAIN_CHANNEL_ID, name, importance)
            channel.enableLights(true)
            channel.description = description
            val audioAttribute = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(soundUri,audioAttribute)
            channel.enableVibration(true)
            manager.createNotificationChannel(channel)
        }
        val notificationBuilder =
            NotificationCompat.Builder(this, MAIN_CHANNEL_ID).apply {
                setSmallIcon(R.drawable.ic_launcher)
                setContentTitle(title)
                setContentText(body)
                setColor(ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.primaryColor))
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                // The builder's sound and priority take effect only below API 26; from API 26 the
                // channel settings above decide.
                setSound(soundUri)
            }
        // url wins over deep_link when both are set; when both are blank, notify is never called
        // and nothing is shown.
        if (deeplink.isNotBlank()) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(deeplink))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("NOTIFICATION_ID", id)
            intent.putExtra("NOTIFICATION_TYPE", notiType)
            val requestId = id
            // Using id as the request code keeps PendingIntents for different noti_id values
            // apart. For a repeated id, FLAG_UPDATE_CURRENT swaps in the new extras, and
            // FLAG_IMMUTABLE is required when targeting API 31 or later.
            val pendingIntent = PendingIntent.getActivity(
                this, requestId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentIntent(pendingIntent)
            manager.notify(id, notificationBuilder.build())
        } else if (firebaseCampaignDeepLink.isNotBlank()) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(firebaseCampaignDeepLink))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("NOTIFICATION_ID", id)
            // This branch carries the campaign id instead of NOTIFICATION_TYPE.
            intent.putExtra("CAMPAIGN_ID", firebaseCampaignDeepLinkig)
            val requestId = id
            val pendingIntent = PendingIntent.getActivity(
                this, requestId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentIntent(pendingIntent)
            manager.notify(id, notificationBuilder.build())
        }
    }
}
