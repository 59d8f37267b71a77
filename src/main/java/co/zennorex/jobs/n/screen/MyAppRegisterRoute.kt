/*
 * Navigation destination that gets a RegisterViewModel from Koin and renders RegisterScreen. It
 * passes the controller, the fixed value 6 and MyAppPrintOtpRegister as its string callback, the
 * same shape of arguments as the log-in route.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.register.RegisterViewModel
import co.zennorex.jobs.n.screen.register.RegisterScreen
import org.koin.compose.koinInject

class MyAppRegisterRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          val registerViewModel: RegisterViewModel = koinInject<RegisterViewModel>()
          RegisterScreen(navController, registerViewModel, 6, MyAppPrintOtpRegister)
      }
}
