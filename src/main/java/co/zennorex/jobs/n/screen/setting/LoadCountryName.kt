/*
 * Asks the view model to fetch candidate data only when a bearer token is present, then copies any
 * non-blank countryName into the given Compose state.
 */
package co.zennorex.jobs.n.screen.setting

import android.util.Log
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.setting.SettingViewModel

fun loadCountryName(viewModel: SettingViewModel, countryName : MutableState<String>) {

   if(!viewModel.bearerToken.isNullOrBlank()){
       viewModel.getCandidateData()

    }
    // Checked right after the fetch request, so a blank name leaves the state as it was.
    if (!viewModel.countryName.isNullOrBlank()) {
         Log.d("flag>>",  viewModel.countryName)
        countryName.value =  viewModel.countryName
    }
}
