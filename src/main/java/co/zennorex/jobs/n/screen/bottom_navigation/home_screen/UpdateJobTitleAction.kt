/*
 * Function object that stores each new job title string as given, with no trimming.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

private class UpdateJobTitleAction(
    private val jobTitle: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) { jobTitle.value = value }
}
