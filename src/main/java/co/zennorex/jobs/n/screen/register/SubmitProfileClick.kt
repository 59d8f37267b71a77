/*
 * Submit action for the profile form that picks one of four paths by checking, in order, for a
 * selected image, an empty name and a non-empty phone field. With an image it uploads through
 * viewModel.uploadImage and, inside the callback, sends updateProfile or updateEmail with the
 * returned path. Without one it validates and formats the phone number before updateProfile, or
 * sends the stored number when the field is empty. Every view-model call runs in a coroutine on
 * the supplied scope, and problems are reported by toast on applicationContext.element.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import co.zennorex.jobs.n.data.checkValidPhone
import co.zennorex.jobs.n.data.formatNumber

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import network.chaintech.cmpcountrycodepicker.model.CountryDetails

/**
 * Every state field is read when the click runs, not at construction, so the latest typed values
 * are submitted.
 */
class SubmitProfileClick(private val applicationContext: Ref.ObjectRef<Context>, private val selectedCountryState: MutableState<CountryDetails?>, private val scope: CoroutineScope, private val selectedImageUri: MutableState<Uri?>, private val viewModel: CompleteProfileViewModel, private val selectedFileName: MutableState<String>, private val selectedFileExtension: MutableState<String>, private val selectedFileSize: MutableState<String>, private val uiState: State<CompleteProfileUIState>, private val phone: MutableState<String>, private val updateName: MutableState<String>, private val updateDesiredPosition: MutableState<String>, private val updateEmail: MutableState<String>, private val updateCurrentCompany: MutableState<String>, private val updatePhoneNumber: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        if( selectedImageUri.value!=null){
            // let captures the non-null URI, so the coroutine uploads that value even if the state
            // changes afterwards.
            selectedImageUri.value?.let {
                scope.launch {
                    viewModel.uploadImage(
                        applicationContext.element,
                        it,
                        callback = { status, error, imagePath ->
                            if(status){
                                // When status and error are both true, imagePath is cast to String
                                // and shown as the message.
                                if(error){
                                    Toast.makeText(applicationContext.element, imagePath as String, Toast.LENGTH_SHORT).show()
                                }else{
                                    //on success put profile path and post to update profile
                                    val phoneCountryString:String = selectedCountryState.value!!.countryPhoneNumberCode + phone.value
                                    val phoneCountry:String = selectedCountryState.value!!.countryCode
                                    // A number that does not format is sent as stored, as with an empty phone field.
                                    val phoneNumber:String = formatNumber(phoneCountryString,phoneCountry) ?: updatePhoneNumber.value
                                    val uri = imagePath.toString()
                                    // The file reference is the text after the last slash:
                                    // "uploads/p/abc.jpg" gives "abc.jpg", and a path with no
                                    // slash gives the whole string because lastIndexOf returns -1.
                                    Log.d("uMn", uri.substring(uri.lastIndexOf("/") + 1))
                                    // A loaded candidate with a non-null, non-empty email selects
                                    // updateProfile; otherwise updateEmail is called, which takes
                                    // no phone number.
                                    if (uiState.value.candidateData != null && uiState.value.candidateData!!.email != null && uiState.value.candidateData!!.email != "") {
                                        scope.launch { viewModel.updateProfile(updateName.value, uri, uri.substring(uri.lastIndexOf("/") + 1), updateDesiredPosition.value, phoneNumber, updateEmail.value, updateCurrentCompany.value) }
                                    } else {
                                        scope.launch { viewModel.updateEmail(updateEmail.value, updateName.value, uri, uri.substring(uri.lastIndexOf("/") + 1), updateDesiredPosition.value, updateCurrentCompany.value) }
                                    }
                                }
                            }else{
                                // When status is false the toast text is "Error: " followed by the
                                // error value.
                                Toast.makeText(applicationContext.element, "Error: "+error, Toast.LENGTH_SHORT).show()
                            }
                        })
                }
            }
        }
        else if (updateName.value==""){
            // The name check is reached only when no image is selected, so an upload proceeds even
            // with an empty name.
            Toast.makeText(applicationContext.element, "Please fill Name!", Toast.LENGTH_LONG).show()
        }else if (phone.value.length>0){
            Log.d("phone>>3", phone.value)
            // The dial code and typed digits are concatenated, then validated against the selected
            // countryCode.
            val phoneCountryString:String = selectedCountryState.value!!.countryPhoneNumberCode + phone.value
            val phoneCountry:String = selectedCountryState.value!!.countryCode

            if(checkValidPhone(applicationContext.element,phoneCountryString,phoneCountry)){
                if(phoneCountryString.isNotBlank() && phoneCountry.isNotBlank()){
                    val phoneNumber:String? = formatNumber(phoneCountryString,phoneCountry)
                    // A null formatNumber result ends the click with no request and no toast.
                    if (phoneNumber != null) {
                        Log.d("phone>>", phoneNumber)
                        scope.launch {   viewModel.updateProfile(
                            name = updateName.value,
                            photoPath = null,
                            fileRef = null,
                            designation = updateDesiredPosition.value,
                            number = phoneNumber,
                            email = updateEmail.value,
                            current_company = updateCurrentCompany.value
                        ) }
                    }
                }
            }else{
                Toast.makeText(applicationContext.element, "Enter a valid phone number", Toast.LENGTH_SHORT).show()
            }
        }else {
            // Empty phone field: the stored updatePhoneNumber is sent unchanged, with null photo
            // path and file reference.
            scope.launch { viewModel.updateProfile(updateName.value,null,null,updateDesiredPosition.value,updatePhoneNumber.value,updateEmail.value, updateCurrentCompany.value) }
        }
    }
}
