/*
 * Copies the view model's country name into Compose state, so the screen shows it.
 */
package co.zennorex.jobs.n.screen.unregister_profile

import android.util.Log
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.UnregisterViewModel

internal fun loadCountryName(
    countryViewModel: UnregisterViewModel, countryName: MutableState<String>,
) {
    val countryNam = countryViewModel.countryName
    // A null or blank name leaves the previous value in place.
    if (countryNam != null) {
        if (countryNam.isNotBlank()) {
            Log.d("flag>>", countryNam)
            countryName.value = countryNam
        }
    }

}
