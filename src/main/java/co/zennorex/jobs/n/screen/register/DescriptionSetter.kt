/*
 * Writes each new description into shared Compose state, so readers of that state recompose.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class DescriptionSetter(
    private val description: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        description.value = value
    }
}
