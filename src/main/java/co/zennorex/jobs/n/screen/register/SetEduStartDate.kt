/*
 * Stores each given start date string in the held state, replacing any previous value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class SetEduStartDate(private val updateEduStartDateDelegate: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(date: String) {
        updateEduStartDateDelegate.value = date
    }
}
