/*
 * Navigation destination for a notification detail. It reads the id argument from the back stack
 * entry and logs it, then shows NotificationDetailScreen with the fixed type defaultType, but only
 * when an id is present.
 */
package co.zennorex.jobs.n.screen

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.inbox.NotificationDetailScreen
import org.koin.compose.getKoin
import org.koin.core.annotation.KoinInternalApi

class MyAppNotificationDetailRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @OptIn(KoinInternalApi::class)
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          val notificationId: String? = backStackEntry.arguments?.getString("id")
          Log.d("deeplink>>", "notificationId: ${notificationId}")
          val koin = getKoin()
          // remember keeps the view model resolved from Koin's root scope across recompositions,
          // so it is not fetched again on each one.
          val inboxDetailViewModel: InboxDetailViewModel =
              remember { koin.scopeRegistry.rootScope.get<InboxDetailViewModel>(qualifier = null, parameters = null) }
          // A missing or empty id, such as an empty query value, only logs an error, and nothing
          // is rendered.
          if (notificationId.isNullOrEmpty()) {
              Log.e("deeplink>>", "No notificationId found!")
          } else {
              NotificationDetailScreen(
                  inboxDetailViewModel,
                  navController,
                  notificationId,
                  "defaultType"
              )
          }
      }
}
