/*
 * A callback that stores the country chosen in a country code picker into the selected-country
 * state, replacing the previous value.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import network.chaintech.cmpcountrycodepicker.model.CountryDetails

/** Updates selected country state. */
private class SelectCountryAction(
    private val selectedCountryState: MutableState<CountryDetails>
) : (CountryDetails) -> Unit {

    override fun invoke(country: CountryDetails) {

        selectedCountryState.value = country
    }
}
