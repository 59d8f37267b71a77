/*
 * Text-change callback that writes each new current-company value into the shared string state it
 * was given.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileCurrentCompanyChange(
  private val updateCurrentCompany: MutableState<String>
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    updateCurrentCompany.value = p1
  }
}
