/*
 * A no-argument callback that hides the post-sign-up bottom bar if it is visible and always resets
 * the step state to stepOne.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

private class HideBottomBarAndSetStepOne(
    private val bottomBarVisibleAfterSignUp: MutableState<Boolean>,
    private val step: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (bottomBarVisibleAfterSignUp.value) {
            bottomBarVisibleAfterSignUp.value = false //Hide bottom bar after Sign up
        }
        step.value = "stepOne"
    }
}
