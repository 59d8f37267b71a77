/*
 * Builds a callback that pops the navigation back stack when invoked.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun PopBackAction(
    navController: NavController,
): () -> Unit {
    return {
        navController.popBackStack()
    }
}
