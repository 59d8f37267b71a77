/*
 * Copies the selected item's id into the selected-country-id state. selectedItem must be non-null
 * when this is invoked.
 */
package co.zennorex.jobs.n.screen.choose_country

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.choose_country.data.Item

class SelectCountryIdEffect (
    private val selectedItem: MutableState<Item?>,
    private val selectedCountryId: MutableState<String?>,
) {
    suspend operator fun invoke() {
        selectedCountryId.value = selectedItem.value!!.id
    }
}
