/*
 * Text-change callback for the country search field: it stores the typed text in the shared search
 * state and sets showCountry to true on every change.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SearchTextChanged(
    private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val showCountry: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.element.value = text
        showCountry.value = true
    }
}
