/*
 * Shows NotificationDetailScreen for the notificationId and notiType route arguments. It uses an
 * InboxDetailViewModel taken from Koin and kept by remember across recompositions.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.inbox.InboxDetailViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.inbox.NotificationDetailScreen
import org.koin.compose.getKoin

class NotificationDetailDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val koin = getKoin()
        val viewModel = remember { koin.get<InboxDetailViewModel>() }
        val notificationId = it.arguments?.getString("notificationId")
        val notiType = it.arguments?.getString("notiType")
        // With ||, the screen is hidden only when both arguments are present as empty strings; a
        // null argument passes and is sent as "".
        if (it.arguments?.getString("notificationId") != "" || notiType != "") {
            NotificationDetailScreen(viewModel, navController, notificationId ?: "", notiType ?: "")
        }
    }
}
