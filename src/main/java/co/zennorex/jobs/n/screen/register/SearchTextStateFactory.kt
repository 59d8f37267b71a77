/*
 * Each call returns a fresh mutable text state, so no two callers share one.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchTextStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
