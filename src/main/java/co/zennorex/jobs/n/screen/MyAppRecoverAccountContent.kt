/*
 * Shows the account recovery screen as a navigation destination, passing it a Koin-supplied view
 * model and the nav controller.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel
import co.zennorex.jobs.n.screen.recover_account.RecoverScreen
import org.koin.compose.koinInject

@Composable
fun MyAppRecoverAccountContent(navController: NavHostController, backStackEntry : NavBackStackEntry) {
    val viewModel : RecoverAccountViewModel = koinInject()
    // The back stack entry is not read here, and the trailing callback does nothing.
    RecoverScreen(viewModel, navController, 6, { })
}
