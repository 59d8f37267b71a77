/*
 * A callback that hides the post-sign-up bottom bar, resets the step to stepOne and, when the view
 * model holds a non-empty page ID, launches navigation to that page's home route in the given
 * scope.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavigateToHomeAction(
    private val viewModel: JobDetailViewModel,
    private val scope: CoroutineScope,
    private val bottomBarVisibleAfterSignUp: MutableState<Boolean>,
    private val step: MutableState<String>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (bottomBarVisibleAfterSignUp.value) {
            bottomBarVisibleAfterSignUp.value = false //Hide bottom bar after Sign up
        }

        step.value = "stepOne"
        // An empty pageId skips navigation; for example, pageId abc gives the route
        // bottom-navigation-screen/abc/home.
        if (viewModel.pageId != ""){
            scope.launch {
                navController.navigate("bottom-navigation-screen/${viewModel.pageId}/home")
            }
        }
    }
}
