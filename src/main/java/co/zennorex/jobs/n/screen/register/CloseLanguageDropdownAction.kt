/*
 * Clears a shared Boolean state, writing false only when the value is currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CloseLanguageDropdownAction(
    private val updateLanguageVisible: MutableState<Boolean>
) : Function0<Unit> {
  public override fun invoke() {
    if (updateLanguageVisible.value) {
      updateLanguageVisible.value = false
    }
  }
}
