/*
 * Text-field change callback that stores the typed maximum salary string as entered, without
 * parsing it.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.runtime.MutableState

class MaxSalaryChange(
    private val maxSalary: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        maxSalary.value = value
    }
}
