/*
 * Takes a country string, passes it with updateSelectedCountry to setSelectedCountry, then calls
 * setShowCountry with true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

  class CountrySelected(private val updateSelectedCountry: MutableState<String>, private val showCountry: MutableState<Boolean>):(
    String)->Unit {
    override fun invoke(it: String) {
        setSelectedCountry(updateSelectedCountry,it)
        setShowCountry(showCountry,  true)
    }
}
