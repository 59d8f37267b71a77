/*
 * Handles picking a country. It records the item and collapses the menu, then copies the item's id
 * into the selected-id state in a coroutine. ContinueClickEffect later checks that state.
 */
package co.zennorex.jobs.n.screen.choose_country

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.choose_country.data.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectCountryItemAction (
    private val item: Item,
    private val scope: CoroutineScope,
    private val selectedItem: MutableState<Item?>,
    private val expanded: MutableState<Boolean>,
    private val selectedCountryId: MutableState<String?>
) {
    operator fun invoke() {
        selectedItem.value = item
        expanded.value = false
        // Launched after selectedItem is set, so the effect's non-null read of selectedItem
        // succeeds.
        scope.launch {
            SelectCountryIdEffect(selectedItem, selectedCountryId)()
        }
    }
}
