/*
 * A text-change callback that copies each new job-title value straight into the shared state,
 * without trimming it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class SetJobTitle(private val jobTitleState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        jobTitleState.value = value
    }
}
