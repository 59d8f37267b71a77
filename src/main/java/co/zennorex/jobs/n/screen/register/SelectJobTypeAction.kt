/*
 * Click action that stores the held job-type name as the selected value, so every button reading
 * that state recomposes.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class SelectJobTypeAction(
    private val jobType: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val updateSelectedJobType: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        updateSelectedJobType.value = jobType.element
    }
}
