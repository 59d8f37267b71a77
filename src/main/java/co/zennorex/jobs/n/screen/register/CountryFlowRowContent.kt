/*
 * Renders one clickable text row per country in filteredCountries inside a FlowRow. A tap passes
 * the tapped name to setSelectedCountryItem, writes it into the MutableState held by searchText,
 * and calls setShowCountry with false, in that order. The list and the search-text state are read
 * through Ref.ObjectRef holders, so the values used are whatever those holders point to when
 * composition runs or when the tap fires.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalLayoutApi::class)
class CountryFlowRowContent(private val filteredCountries: Ref.ObjectRef<List<String>>,
    private val searchText: Ref.ObjectRef<MutableState<String>>,
    private val selectedCountry: MutableState<String>,
    private val showCountry: MutableState<Boolean>
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // An empty list composes nothing; each entry gets its own Column, and each tap acts only
        // on that entry's name.
        filteredCountries.element.forEach { country ->
            val item= Ref.ObjectRef<String>().apply {
                element=country
            }
            Column(modifier = Modifier.clickable {
                setSelectedCountryItem(selectedCountry, item.element)
                searchText.element.value = item.element
                setShowCountry(showCountry, false)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = item.element, modifier = Modifier.padding(top = 6.dp))
            }
        }
    }
}
