/*
 * Returns a callback that clears the after-sign-up bottom-bar flag, writing to it only when it is
 * currently true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal fun hideBottomBarAfterSignUp(
    bottomBarVisibleAfterSignUp: MutableState<Boolean>
): () -> Unit = {
    if (bottomBarVisibleAfterSignUp.value) {
        bottomBarVisibleAfterSignUp.value = false
    }
}
