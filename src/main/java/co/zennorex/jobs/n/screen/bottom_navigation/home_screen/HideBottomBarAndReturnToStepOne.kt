/*
 * Sets the bottom-bar visibility state to false and the step state to "stepOne", matching
 * HideBottomBarAndGoToStepOne.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class HideBottomBarAndReturnToStepOne(private val bottomBarVisibleState: MutableState<Boolean>, private val stepState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        bottomBarVisibleState.value = false
        stepState.value = "stepOne"
    }
}
