/*
 * Stores each given end date string in the held state, replacing any previous value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class SetEduEndDate(private val updateEduEndDateDelegate: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(date: String) {
        updateEduEndDateDelegate.value = date
    }
}
