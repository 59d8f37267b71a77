/*
 * Goes back one screen by popping the NavController back stack when this click callback runs.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.navigation.NavController

class NavigateBackAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    navController.popBackStack()
  }
}
