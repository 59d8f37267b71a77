/*
 * Builds the main tabbed screen: a Scaffold whose bottom bar holds five tabs, and whose body is an
 * inner NavHost that swaps the screen for the chosen tab. Tab taps go through a NavController
 * created here, while every tab screen is handed the outer nav controller for moves that leave the
 * tabbed area. The tab shown first comes from destination, and pageId reaches only the home
 * screen. The profile tab picks one of two screens from the view model's bearer token, and the
 * body also sets a process-wide uncaught exception handler that logs before passing the crash on.
 */
package co.zennorex.jobs.n.screen.bottom_navigation

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.BottomNavigationViewModel
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel
import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.bottom_navigation.applications.ApplicationsScreen
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.HomeScreen
import co.zennorex.jobs.n.screen.bottom_navigation.inbox.NotificationScreen
import co.zennorex.jobs.n.screen.bottom_navigation.interviews.InterviewsScreen
import co.zennorex.jobs.n.screen.register.CompleteProfileScreen
import co.zennorex.jobs.n.screen.unregister_profile.UnregisterProfileScreen
import org.koin.compose.koinInject

/**
 * nav is the caller's controller, passed down to screens; destination must equal one of the five
 * tab routes because it becomes the inner graph's start destination.
 */
@Composable
fun BottomNavigation(
    viewModel: BottomNavigationViewModel,
    nav : NavController,
    pageId: String,
    destination : String

) {
    val coroutine = rememberCoroutineScope()

    // A second, local controller drives only tab switching, so moving between tabs never touches
    // the outer back stack held by nav.
    val navController = rememberNavController()

    // The cast throws ClassCastException if this is hosted outside an Activity; the Activity is
    // needed so back on the home tab can finish it.
    val context = LocalContext.current as Activity

    // List order sets the order of tabs in the bar, and each route string has to match a
    // composable route registered in the NavHost below, or navigate throws
    // IllegalArgumentException when the tab is tapped.
    val items = listOf(
        BottomNavItem(
            title = "Home", unselectedIcon = R.drawable.home_icon,
            route = "home", selectedIcon = R.drawable.home_selected_icon
        ),
        BottomNavItem(
            title = "Application", unselectedIcon = R.drawable.application_icon,
            route = "application", selectedIcon = R.drawable.application_selected_icon
        ),
        BottomNavItem(
            title = "Inbox", unselectedIcon = R.drawable.inbox_icon,
            route = "inbox", selectedIcon = R.drawable.inbox_selected_icon
        ),
        BottomNavItem(
            title = "Interviews", unselectedIcon = R.drawable.interview_icon,
            route = "interviews", selectedIcon = R.drawable.interview_selected_icon
        ),

        BottomNavItem(
            title = "Profile", unselectedIcon = R.drawable.profile_icon,
            route = "profile", selectedIcon = R.drawable.profile_selected_icon
        )
    )

    Scaffold(
        bottomBar = {
            BottomNavigation(
                modifier = Modifier.fillMaxWidth().height(73.dp),
                backgroundColor = Color.White,
            ) {
                // Reading the back stack as State makes the bar recompose whenever the inner
                // destination changes, so the highlight follows navigation done from any source.
                val backStackEntry = navController.currentBackStackEntryAsState()
                // This is null until the NavHost has a current entry, and then no tab shows as
                // selected.
                val currentRoute = backStackEntry.value?.destination?.route
                items.forEach { item ->
                    BottomNavigationItem(
                        selected = currentRoute == item.route,
                        onClick = {
                            navController.navigate(item.route) {
                                // Popping to the graph's start keeps at most the start tab under
                                // the chosen one, so back from any tab returns to the start tab
                                // rather than replaying every tab visited.
                                popUpTo(navController.graph.startDestinationId) {
                                    // Saving the popped entries' state is what lets restoreState
                                    // below bring a tab back as it was left, for example with its
                                    // scroll position intact.
                                    saveState = true
                                }
                                // Avoid multiple copies of the same destination when
                                // re-selecting the same item
                                launchSingleTop = true
                                // Restore state when re-selecting a previously selected item
                                restoreState = true
                            }
                        },
                        icon = {
                            val painter = if (currentRoute == item.route) {
                                // The filled icon marks the tab whose route equals the current
                                // one. Every other tab shows its outline icon.
                                painterResource(id = item.selectedIcon)
                            } else {
                                // Label colour stays the same grey whether or not the tab is
                                // selected, so the icon swap is the only cue for selection.
                                painterResource(id = item.unselectedIcon)
                            }
                            Image(
                                painter = painter,
                                contentDescription = item.title,
                                modifier = Modifier
                                    .size(24.dp)
                                   ,
                            )
                        },
                        modifier = Modifier.padding(bottom = 0.dp).weight(1f).align(Alignment.CenterVertically),
                        label = {
                            Text(
                                text = item.title,
                                color = Color(0xFF999999),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 1,
                                )
                        },
                    )
                }
            }
        },
        backgroundColor = Color.White,
        content = {
            val previousHandler = remember { Thread.getDefaultUncaughtExceptionHandler() }
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                // Log the crash here, then hand it to the previous handler
                Log.e("AppCrash", "Uncaught exception: ${e.message}", e)
                // previousHandler is captured once through remember, so later recompositions that
                // set the handler again still delegate to the original handler and never to this
                // lambda itself. The null check covers a process with no earlier default handler.
                previousHandler?.uncaughtException(t, e)


            }

            NavHost(navController = navController, startDestination = destination) {


               // Home is the only tab that overrides back, finishing the Activity instead of
               // popping, so back on home closes the whole screen.
               composable("home") {
                   HomeScreen(koinInject<HomeViewModel>(), nav, pageId)
                   BackHandler {
                       context.finish()
                   }
               }
                // Each tab asks Koin for its view model inside the composable, so the instance is
                // resolved when that route is shown.
                composable("application") {
                    ApplicationsScreen(koinInject<ApplicationViewModel>(), nav)
                }
                composable("inbox") {
                    NotificationScreen(koinInject<InboxViewModel>(), nav)
                }
                composable("interviews") {
                    InterviewsScreen(koinInject<InterviewViewModel>(), nav)
                }

                composable("profile") {
                    // A non-empty token shows the complete-profile screen, and an empty one shows
                    // the signed-out profile screen. The token is read each time this composable
                    // runs.
                    if (viewModel.bearerToken != "") {
                        CompleteProfileScreen(koinInject<CompleteProfileViewModel>(), nav)
                    } else {
                        UnregisterProfileScreen(koinInject<UnregisterViewModel>(), nav)
                    }
                }

                when(destination) {
                    "interviews" ->   composable("interviews") {
                        InterviewsScreen(koinInject<InterviewViewModel>(), nav)
                    }
                    "profile" -> composable("profile") {
                        if (viewModel.bearerToken != "") {
                            CompleteProfileScreen(koinInject<CompleteProfileViewModel>(), nav)
                        } else {
                            UnregisterProfileScreen(koinInject<UnregisterViewModel>(), nav)
                        }
                    }
                    "home" ->  composable("home") {
                        HomeScreen(koinInject<HomeViewModel>(), nav, pageId)
                        BackHandler {
                            context.finish()
                        }
                    }
                    "inbox" -> composable("inbox") {
                        NotificationScreen(koinInject<InboxViewModel>(), nav)
                    }
                    "application" -> composable("application") {
                        ApplicationsScreen(koinInject<ApplicationViewModel>(), nav)
                    }
                }

            }
        }
    )

}
