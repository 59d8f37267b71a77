/*
 * Creates a company, uploading its logo first when one was chosen. With no image URI it calls
 * createCompany with an empty logo argument. With an image, the upload runs in three steps:
 * request a pre-signed URL for a "company_logo" file, send the file's bytes to that URL, and then
 * record the stored file with storeSingleFile. The name, extension and size come from the
 * MutableState holders, and the file name state is overwritten along the way. Most failures are
 * only logged; the one exception is a server error on the URL request, which shows the response
 * message in a toast.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey

internal suspend fun uploadCompanyLogo(
    viewModel: CompleteProfileViewModel,
    selectedImageUriForAddCompany: MutableState<Uri?>,
    applicationContext: Context,
    imageFileNameForAddCompany: MutableState<String>,
    companyImageFileExtension: MutableState<String>,
    companyImageFileSize: MutableState<String>,
    companyName: MutableState<String>
) {
    // With no logo chosen, the company is created right away and none of the upload steps run.
    if (selectedImageUriForAddCompany.value == null) {
        viewModel.createCompany(companyName.value, "")
    } else {
        // The URI is captured once as imageUri. The name state is then replaced by the result of
        // getFileNameWithoutExtension, so the request and the upload both use the stripped name.
        selectedImageUriForAddCompany.value?.let { imageUri ->
            imageFileNameForAddCompany.value = getFileNameWithoutExtension(
                imageFileNameForAddCompany.value
            )
            Log.d("name>>company", imageFileNameForAddCompany.value)
            try {
                val singleFileUploadParams =
                    imageFileNameForAddCompany.value.let {
                        // The request carries the stripped name, the extension and the size from
                        // state, along with the fixed "company_logo" type.
                        PreSignedUrlRequestData(
                            it,
                            companyImageFileExtension.value,
                            "company_logo",
                            companyImageFileSize.value
                        )
                    }
                // This suspends until the server answers. Anything thrown here or later is caught
                // by the catch block below.
                val response = viewModel.requestPreSignedUrlForSingleFile(singleFileUploadParams)

                // An empty error string is the success signal. Any other value goes to the toast
                // branch.
                if (response.error.isEmpty()) {
                    // If the data is null or the URL is blank, nothing further happens and nothing
                    // is logged.
                    val uploadUrl = response.data
                    // Proceed only if there's a valid URL
                    if (uploadUrl != null && !uploadUrl.url.isNullOrBlank()) {
                        // Get file data from URI
                        val fileData =
                            applicationContext.contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
                                ?: ByteArray(0)
                        // A content resolver that returns no stream gives an empty array, which is
                        // treated the same as an empty file.
                        if (fileData.isNotEmpty()) {
                            // Call the suspend function to upload the file
                            val uploadSuccess = viewModel.uploadFileWithS3Url(
                                companyImageFileExtension.value, uploadUrl.url ?: "",
                                imageFileNameForAddCompany.value,
                                fileData
                            )
                            // The size from state is passed on again below, not measured from the
                            // bytes that were read.
                            if (uploadSuccess) {
                                Log.d("com>>", uploadUrl.key ?: "")
                                Log.d("com>>2", getNameWithoutExtensionForKey(uploadUrl.key ?: ""))
                                // The stored key comes from the server's returned key with its
                                // extension removed, not from the local file name.
                                val companyLogoKey = getNameWithoutExtensionForKey(uploadUrl.key ?: "")
                                // Missing folder or extension values from the server are sent as
                                // empty strings.
                                val companyLogoFolder = uploadUrl.folder ?: ""
                                val companyFileExtension = uploadUrl.fileExtension ?: ""
                                viewModel.storeSingleFile(
                                    companyLogoKey,
                                    companyLogoFolder,
                                    companyFileExtension,
                                    companyImageFileSize.value,
                                    "company_logo",
                                    "company_logo"
                                )
                            } else {
                                println("result>> File upload failed.")
                            }
                        } else {
                            println("result>> File data is empty.")
                        }
                    }
                } else {
                    // The toast shows the server's message field, not the error field that was
                    // checked above.
                    Toast.makeText(
                        applicationContext, response.message, Toast.LENGTH_LONG
                    ).show()
                }

            } catch (e: Exception) {
                // The exception is printed and logged and not rethrown, so the caller gets no
                // signal that the upload failed.
                e.printStackTrace()
                Log.d("error>>", e.message.toString())
            }
        }
    }
}
