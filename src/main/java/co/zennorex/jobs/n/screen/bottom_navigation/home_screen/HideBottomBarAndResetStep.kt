/*
 * Callable action that hides the bottom bar if it is visible and always sets the step state back
 * to "stepOne".
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

class HideBottomBarAndResetStep(
    private val bottomBarVisible: MutableState<Boolean>, private val step: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (bottomBarVisible.value){
            bottomBarVisible.value = false
        }
        step.value = "stepOne"
    }
}
