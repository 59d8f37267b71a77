/*
 * Wraps the view model's suspend getCountriesList call so a coroutine can start the country fetch.
 */
package co.zennorex.jobs.n.screen.choose_country

import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel

class GetCountriesEffect (
    private val viewModel: ChooseCountryViewModel
) {
    suspend operator fun invoke() {
        viewModel.getCountriesList()
    }
}
