/*
 * Text-change callback that puts each new value into the shared startYear state as typed, with no
 * parsing or range check.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class StartYearChangeAction(private val startYear: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    startYear.value = value
  }
}
