/*
 * Uploads a picked file to a presigned URL and records it, then saves the candidate's profile
 * fields through the same view model. invoke first asks requestPreSignedUrlForSingleFile for a URL
 * in the "profile" folder. It then reads the file bytes from the content resolver and sends them
 * with uploadFileWithS3Url. On success it stores or updates the file record, depending on whether
 * the candidate has a profile id. The Compose states passed in are read at call time, and one is
 * written back. After the upload part, whatever its outcome, the phone is checked and formatted
 * before updateCandidate runs.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import co.zennorex.jobs.n.data.checkValidPhone
import co.zennorex.jobs.n.data.formatNumber
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.chaintech.cmpcountrycodepicker.model.CountryDetails

class CompleteProfileFileUpload(
    private val viewModel: CompleteProfileViewModel, app: Ref.ObjectRef<Context>, selectedCountry: MutableState<CountryDetails?>,
    selectedFileNameState: MutableState<String>, selectedFileExtensionState: MutableState<String>,
    selectedFileSizeState: MutableState<String>, uri: Uri, uiState: State<CompleteProfileUIState>,
    phone: MutableState<String>, coroutineScope: CoroutineScope, updateName: MutableState<String>,
    updateDesiredPosition: MutableState<String>, updateEmail: MutableState<String>,
    updateCurrentCompany: MutableState<String>, updatePhoneNumber: MutableState<String>
) {
    /**
     * Each constructor argument is kept as a private property; the MutableState and State objects
     * are the caller's own, so reads see its latest values and writes are seen by it.
     */
    private var app: Ref.ObjectRef<Context> = app
    private var selectedCountry: MutableState<CountryDetails?> = selectedCountry
    private var selectedFileNameState: MutableState<String> = selectedFileNameState
    private var selectedFileExtensionState: MutableState<String> = selectedFileExtensionState
    private var selectedFileSizeState: MutableState<String> = selectedFileSizeState
    private var uri: Uri = uri
    private var uiState: State<CompleteProfileUIState> = uiState
    private var phone: MutableState<String> = phone
    private var coroutineScope: CoroutineScope = coroutineScope
    private var updateName: MutableState<String> = updateName
    private var updateDesiredPosition: MutableState<String> = updateDesiredPosition
    private var updateEmail: MutableState<String> = updateEmail
    private var updateCurrentCompany: MutableState<String> = updateCurrentCompany
    private var updatePhoneNumber: MutableState<String> = updatePhoneNumber

    suspend operator fun invoke() {
        // getFileNameWithoutExtension's result replaces the state value, so the request, the
        // upload and the caller all use the new name; a second call applies it again to that name.
        selectedFileNameState.value=getFileNameWithoutExtension(selectedFileNameState.value)
        Log.d("name>>profile",selectedFileNameState.value)

        try {
            val requestData = PreSignedUrlRequestData(

                fileName = selectedFileNameState.value,
                fileExtension = selectedFileExtensionState.value,
                folderName = "profile",
                fileSize = selectedFileSizeState.value
            )
            val result = this.viewModel.requestPreSignedUrlForSingleFile(request = requestData)
            // An empty error string is taken as success; any other value shows result.message as a
            // long toast and skips the upload.
            if (result.error.isEmpty()) {
                result.data?.let { data ->
                    val presignedUrl = data.url

                    // A null data or a null or blank URL ends the upload part with no message to
                    // the user.
                    if (!presignedUrl.isNullOrBlank()) {
                        // A null stream from openInputStream becomes an empty array, which skips
                        // the upload; use closes the stream once readBytes has loaded the whole
                        // file into memory.
                        val fileData = (app.element.contentResolver.openInputStream(uri)
                            ?.use { it.readBytes() } ?: byteArrayOf())
                        if (fileData.isNotEmpty()) {
                            val isUploadSuccessful = viewModel.uploadFileWithS3Url(
                                fileExtension = selectedFileExtensionState.value,
                                url = data.url ?: "",
                                fileData = fileData,
                                fileName = selectedFileNameState.value
                            )
                            if (isUploadSuccessful) {
                                // File uploaded successfully
                                val id = uiState.value.candidateData?.allProfile?.id
                                // With a null or blank profile id, storeSingleFile makes the
                                // record; otherwise updateStoreSingleFile gets that id and the
                                // same values from the presigned response, with "profile" as both
                                // file type and service type.
                                if (id.isNullOrBlank()){
                                    this.viewModel.storeSingleFile(
                                        getNameWithoutExtensionForKey(
                                            key = data.key ?: ""
                                        ),
                                        data.folder ?: "",
                                        data.fileExtension ?: "",
                                        selectedFileSizeState.value,
                                        "profile",
                                        "profile",
                                    )
                                }else{
                                    this.viewModel.updateStoreSingleFile(
                                        id = id,
                                        name = getNameWithoutExtensionForKey(
                                            key = data.key ?: ""
                                        ),
                                        key = data.folder ?: "",
                                        fileExt = data.fileExtension ?: "",
                                        fileSize = selectedFileSizeState.value,
                                        fileType = "profile",
                                        serviceType = "profile",
                                    )
                                }

                            } else {
                                // Failed or empty uploads are only printed, with no message shown
                                // to the user.
                                println("result>> File upload failed.")
                            }
                        } else {
                            println("result>> File data is empty.")
                        }
                    }
                }
            } else {
                Toast.makeText(app.element, result.message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            // Any exception from the upload steps is logged and swallowed, so the candidate update
            // below still runs.
            e.printStackTrace()
            Log.d("error>>", e.message.toString())
        }



        if (phone.value.isNotEmpty()) {
            Log.d("phone>>1", phone.value)

            // Dial code and local number are joined with no separator; for example, "+1" and
            // "5551234" give "+15551234".
            // Without a picked country the number is checked as typed, and an invalid one is refused.
            val phoneNumber = "${selectedCountry.value?.countryPhoneNumberCode.orEmpty()}${phone.value}"
            // A missing country gives an empty code, which checkValidPhone still receives.
            val code = "${selectedCountry.value?.countryCode.orEmpty()}"
            if (checkValidPhone(app.element, phoneNumber, code)) {
                // When the number passes the check but the code is blank, or formatNumber returns
                // null, no candidate update is made.
                if (phoneNumber.isNotBlank() && code.isNotBlank()) {
                    formatNumber(phoneNumber, code)?.let {
                        Log.d("phone>>", it)
                        // The update is launched in coroutineScope and not awaited, so invoke may
                        // return before it finishes; the empty-phone branch below instead suspends
                        // until updateCandidate returns.
                        coroutineScope.launch {
                            this@CompleteProfileFileUpload.viewModel.updateCandidate(
                                name = updateName.value,
                                desiredPosition = updateDesiredPosition.value,
                                phone = it,
                                email = updateEmail.value,
                                currentCompany = updateCurrentCompany.value,
                            )
                        }
                    }

                }
            } else {
                Toast.makeText(app.element, "Enter a valid phone number", Toast.LENGTH_SHORT).show()
            }
        } else {
            // With no phone typed, the fields are saved at once, passing updatePhoneNumber as it
            // stands, unchecked.
            this@CompleteProfileFileUpload.viewModel.updateCandidate(
                name = updateName.value,
                desiredPosition = updateDesiredPosition.value,
                phone = updatePhoneNumber.value,
                email = updateEmail.value,
                currentCompany = updateCurrentCompany.value,
            )
        }
    }


}
