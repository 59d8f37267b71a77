/*
 * Hides the bottom bar and resets the shared step state to "stepOne", doing the same as
 * HideBottomBarAndReturnToStepOne.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class HideBottomBarAndGoToStepOne(private val bottomBarVisibleState: MutableState<Boolean>, private val stepState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        bottomBarVisibleState.value = false
        stepState.value = "stepOne"
    }
}
