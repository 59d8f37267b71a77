/*
 * Robolectric tests of how the app handles push messages, push tokens and outside links for a
 * signed-in candidate. The rule chain starts StandInRule before the empty compose rule and ends it
 * after. Tests call prepare() first, then either hand a data message straight to
 * MyFirebaseMessagingService and follow the notification it posts, or build a view intent for a
 * web link. open() checks that the manifest routes the link to DeepLinkActivity, catches the
 * intent that activity starts for MainActivity, launches that intent and polls the running
 * activity until the test's condition holds.
 */
package co.zennorex.jobs.n.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.MainActivity
import co.zennorex.jobs.n.countryChosen
import co.zennorex.jobs.n.screen.deeplink.DeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages and tokens, and links from outside the app, for a signed-in candidate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PushAndLinksTest {
    private val standIn = StandInRule()
    private val compose = createEmptyComposeRule()
    /**
     * outerRule wraps around(), so standIn is set up before the compose rule and torn down after
     * it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    /**
     * Nothing works before sign-in, and signIn() runs after a country is chosen.
     */
    private fun prepare() = standIn.run { countryChosen(); signIn() }

    /**
     * Hands [link] to the activity the manifest names for it, as the system would, and opens the
     * app with what that activity passes on; waits until [shown] holds there.
     */
    private fun open(link: Intent, shown: (MainActivity) -> Boolean) {
        // This resolves with the manifest's intent filters, as the system would; the `!!` fails
        // when no activity accepts the link.
        val handler = standIn.context.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, handler)
        // Only onCreate runs; Robolectric records the activity's startActivity call instead of
        // launching it, and nextStartedActivity reads that call back.
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, link).create().get()
        val passedOn = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, passedOn.component?.className)
        // use() closes the scenario after the wait. onActivity runs the check on the main thread,
        // and ok carries the result out to the polling condition.
        ActivityScenario.launch<MainActivity>(passedOn).use { scenario ->
            compose.waitUntil(10_000) { var ok = false; scenario.onActivity { ok = shown(it) }; ok }
        }
    }

    /** A data message handed to the app's messaging service; returns the notification it posts. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // Calls onMessageReceived directly, as delivery from Firebase Cloud Messaging would, with
        // the pairs as the message's data map.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        val manager = standIn.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails when the message posted no notification or more than one.
        return shadowOf(manager).allNotifications.single()
    }

    /**
     * hasText matches the whole text by default, anywhere in the current tree.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aDataMessageShowsANotificationWhoseTapOpensTheDetail() {
        prepare()
        val notification = push(
            "title" to "Interview invitation", "body" to "Android Developer",
            "url" to "better.jobs.app://see_noti_detail?id=n1", "noti_id" to "n1", "noti_type" to "interview"
        )
        // The data message's "title" becomes the notification's title.
        assertEquals("Interview invitation", notification.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is what tapping the notification would send, so open() replays the tap.
        open(shadowOf(notification.contentIntent).savedIntent) { activity ->
            // the detail of n1: the address of its page in the web view
            activity.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl }.orEmpty().endsWith("/notifications/n1.html")
        }
    }

    @Test
    fun aTappedCampaignPushIsRecordedAsOpenedOnTheBackend() {
        prepare()
        val notification = push(
            "title" to "New jobs this week", "body" to "Android Developer",
            "deep_link" to "https://jobs.example/mm/jobs/j2", "notification_campaign_id" to "camp1"
        )
        // The text the backend logs when OpenPushNotificationCampaign handles this campaign for
        // this candidate.
        val opened = "Push campaign camp1 opened by candidate ${standIn.storage.candidateId}"
        open(shadowOf(notification.contentIntent).savedIntent) {
            // The log is read under its own monitor, so a write that holds the same lock can't
            // change it during the search.
            synchronized(standIn.log) { opened in standIn.log }
        }
    }

    @Test
    fun aRefreshedPushTokenIsRegisteredThenUpdatedOnTheBackend() {
        prepare()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The first token creates a backend record whose id ends up in fcmId.
        service.onNewToken("fcm-1")
        await { standIn.storage.fcmToken == "fcm-1" }
        val id = standIn.storage.fcmId
        service.onNewToken("fcm-2")
        await { standIn.storage.fcmToken == "fcm-2" }
        // The second token must update that same record, so the stored id stays the same.
        assertEquals(id, standIn.storage.fcmId)
    }

    @Test
    fun aWebLinkToAJobOpensTheJobPage() {
        prepare()
        // the job page, not the home tab (which lists the job too)
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example/mm/jobs/j2"))) { shows("Android Developer") && !shows("Home") }
    }

    @Test
    fun aWebLinkToACompanyOpensTheCompanyPage() {
        prepare()
        // Both the company name and the alert button are needed to show the company page is the
        // one open.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://jobs.example/mm/companies/c3"))) { shows("Mekong Logistics") && shows("Get Job Alerts") }
    }
}

/**
 * Depth-first search of the view tree that returns the first WebView found, or null when there is
 * none.
 */
private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }
