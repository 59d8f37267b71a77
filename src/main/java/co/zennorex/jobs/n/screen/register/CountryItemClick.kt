/*
 * Click handler that does the same three steps as a tapped row in CountryFlowRowContent: it passes
 * the item to setSelectedCountryItem, copies it into the search-text state, then calls
 * setShowCountry with false.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class CountryItemClick(
    private val item: Ref.ObjectRef<String>, private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val selectedCountry: MutableState<String>, private val showCountry: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSelectedCountryItem(selectedCountry, item.element)
        searchText.element.value = item.element
        setShowCountry(showCountry, false)
    }
}
