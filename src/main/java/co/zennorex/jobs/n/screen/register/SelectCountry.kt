/*
 * Selection callback for one country item: it copies the item's text into both the selected
 * country and the search field, then sets showCountry to false. The item is read through its Ref
 * at click time.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SelectCountry(
    private val item: Ref.ObjectRef<String>,
    private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val selectedCountry: MutableState<String>,
    private val showCountry: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedCountry.value = item.element
        searchText.element.value = item.element
        showCountry.value = false
    }
}
