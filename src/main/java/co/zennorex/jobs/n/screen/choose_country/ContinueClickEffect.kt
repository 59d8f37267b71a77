/*
 * Checks the shared selected-country id when continue is pressed. A null or blank id shows a long
 * toast; any other id is passed to the view model's suspend getDynamicPagesId.
 */
package co.zennorex.jobs.n.screen.choose_country

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.choose_country.ChooseCountryViewModel

class ContinueClickEffect (
    private val applicationContext: Context,
    private val viewModel: ChooseCountryViewModel,
    private val selectedCountryId: MutableState<String?>
) {
    suspend operator fun invoke() {
        if(selectedCountryId.value.isNullOrBlank())
            Toast.makeText(applicationContext,"Please choose country!",Toast.LENGTH_LONG).show()
        else {
            // The !! is reached only after the check above found the id non-null and non-blank.
            viewModel.getDynamicPagesId(selectedCountryId.value!!)
        }
    }
}
