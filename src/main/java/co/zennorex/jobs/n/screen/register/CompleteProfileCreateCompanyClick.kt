/*
 * Click handler for creating a company. An empty name only shows a toast. Otherwise it turns off
 * the button flag and starts a coroutine that hands the view model and the picked image's URI,
 * file name, extension and size to uploadCompanyLogo, together with the company name. Every one of
 * these is a shared MutableState holder, so uploadCompanyLogo reads the values that are current
 * when it runs.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompleteProfileCreateCompanyClick(
    private val applicationContext: Context,
    private val scope:CoroutineScope,
    private val companyName: MutableState<String>,
    private val isClickableCreateCompany: MutableState<Boolean>,
    private val viewModel: CompleteProfileViewModel,
    private val selectedImageUriForAddCompany: MutableState<Uri?>,
    private val imageFileNameForAddCompany: MutableState<String>,
    private val companyImageFileExtension: MutableState<String>,
    private val companyImageFileSize: MutableState<String>
) : Function0<Unit> {
  override fun invoke() {
    // Only an exactly empty string is refused here; a name made of spaces passes, unlike the blank
    // check used for summaries.
    if(companyName.value == ""){
      Toast.makeText(applicationContext, "Please add Company name!", Toast.LENGTH_LONG).show()
    }else{
      // This is turned off before launching, so repeated taps cannot start a second create. The
      // screen turns it on again once the company is created.
      isClickableCreateCompany.value = false
      scope.launch {
        uploadCompanyLogo(
          viewModel, selectedImageUriForAddCompany,
          applicationContext, imageFileNameForAddCompany, companyImageFileExtension,
          companyImageFileSize, companyName
        )
      }
    }
  }
}
