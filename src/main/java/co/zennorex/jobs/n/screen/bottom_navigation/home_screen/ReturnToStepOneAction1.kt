/*
 * Callback that hides the bottom bar and sets step back to "stepOne"; both writes happen on every
 * call, even when already set.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class ReturnToStepOneAction1(private val bottomBarVisible: MutableState<Boolean>, private val step: MutableState<String>) : () -> Unit {
  override fun invoke() {
    this.bottomBarVisible.value = false
    this.step.value = "stepOne"
  }
}
