/*
 * Function object that turns off the flag for showing the bottom bar after sign-up.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

private class HideBottomBarAfterSignUpAction(
    private val bottomBarVisibleAfterSignUp: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Writes only while the flag is true; later calls leave it false.
        if (bottomBarVisibleAfterSignUp.value) bottomBarVisibleAfterSignUp.value = false
    }
}
