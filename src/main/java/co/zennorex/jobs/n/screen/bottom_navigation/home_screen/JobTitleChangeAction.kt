/*
 * Text-change callback that stores each new value directly in the shared jobTitle state, with no
 * trimming or validation.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class JobTitleChangeAction(private val jobTitle: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    jobTitle.value = value
  }
}
