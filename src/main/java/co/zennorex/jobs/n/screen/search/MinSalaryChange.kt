/*
 * Text-field change callback that stores the typed minimum salary string as entered, without
 * parsing it.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState

class MinSalaryChange(
    private val minSalary: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        minSalary.value = value
    }
}
