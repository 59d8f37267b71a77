/*
 * Callback that hides the bottom bar by setting its visibility state to false every time, whatever
 * its current value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileHideBottomBar(
  private val bottomBarVisible: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    bottomBarVisible.value = false
  }
}
