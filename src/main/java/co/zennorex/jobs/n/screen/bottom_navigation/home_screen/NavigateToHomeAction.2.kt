package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigateToHomeAction(
    private val viewModel: JobDetailViewModel,
    private val scope: CoroutineScope,
    private val bottomBarVisible: MutableState<Boolean>,
    private val step: MutableState<String>,
    private val navController: NavController
) : () -> Unit {
    /**
     * Hides the bar and resets the step to "stepOne" before going to the home tab of the current
     * page.
     */
    override fun invoke() {
        if (bottomBarVisible.value) {
            bottomBarVisible.value = false
        }
        step.value = "stepOne"
        // With an empty pageId there is no route to build, so navigation is skipped.
        if (viewModel.pageId != "") {

            scope.launch {
                navController.navigate("bottom-navigation-screen/${viewModel.pageId}/home")
            }
        }
    }
}
