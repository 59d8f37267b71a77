/*
 * Each call creates a new, independent mutable string state whose initial value is an empty
 * string.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
