/*
 * Navigation destination that gets a LogInViewModel from Koin and renders LogInScreen with the
 * controller, the fixed value 6 and MyAppPrintOtpLogIn as its string callback.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.n.screen.login.LogInScreen
import org.koin.compose.koinInject

class MyAppLogInRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          val logInViewModel: LogInViewModel = koinInject()
          LogInScreen(navController, logInViewModel, 6, MyAppPrintOtpLogIn)
      }
}
