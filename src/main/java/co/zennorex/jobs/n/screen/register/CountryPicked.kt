/*
 * Selection callback that stores the picked country in shared Compose state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import network.chaintech.cmpcountrycodepicker.model.CountryDetails

internal class CountryPicked(
    private val selectedCountryState: MutableState<CountryDetails?>,
) : (CountryDetails) -> Unit {
    override fun invoke(country: CountryDetails) {
        // Each pick replaces the last one; this callback never sets the state back to null.
        selectedCountryState.value = country
    }
}
