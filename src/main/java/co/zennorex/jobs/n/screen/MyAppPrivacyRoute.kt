/*
 * Navigation destination body that ignores its back stack entry and renders PrivacyScreen with the
 * NavHostController given at construction.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.n.screen.setting.PrivacyScreen

class MyAppPrivacyRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          PrivacyScreen(navController)
      }
}
