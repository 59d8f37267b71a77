/*
 * Callback that stores each selected degree string in the shared state on every call.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class SetDegree(private val updateDegreeDelegate: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(degree: String) {
        updateDegreeDelegate.value = degree
    }
}
