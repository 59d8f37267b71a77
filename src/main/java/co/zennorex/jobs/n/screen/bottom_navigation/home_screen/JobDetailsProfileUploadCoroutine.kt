/*
 * Uploads a selected profile image in three steps through JobDetailViewModel: request a pre-signed
 * URL, send the file bytes to that URL, then record the file either as a new stored file or as an
 * update of the candidate's existing profile file. Inputs and outputs are Compose states shared
 * with the caller, so run reads the current image URI, name, extension and size, and rewrites
 * imageFileName in place. The step state is written only when no image is selected; other outcomes
 * end with a toast, a log or console line, or nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.io.readBytes
import kotlin.jvm.internal.Ref

/**
 * The context is held in a Ref, so it is read from its element each time it is used.
 */
class JobDetailsProfileUploadCoroutine(
    private val viewModel: JobDetailViewModel,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val selectedImageUri: MutableState<Uri?>,
    private val uiState: State<JobDetailUIState>,
    private val imageFileName: MutableState<String>,
    private val imageFileExtension: MutableState<String>,
    private val imageFileSize: MutableState<String>,
    private val step: MutableState<String>
) {

    suspend fun run() {
        // A null image URI moves the screen to "stepTwo" and returns before any request is made.
        if (selectedImageUri.value == null) {
            step.value = "stepTwo"
            return
        }
        // Read once at the start, this id decides between storing and updating, while the update
        // call below reads the id again from the state at that time.
        val existProfile = uiState.value.candidateData?.allProfile?.id

        // The shared name state is overwritten with the stripped name, which the URL request and
        // the upload then both use.
        imageFileName.value = getFileNameWithoutExtension(fileName = imageFileName.value)

        Log.d("name>>profile", imageFileName.value)

        try {
            // Step 1: Request a pre-signed URL
            val preSignedUrlResult = viewModel.requestPreSignedUrlForSingleFile(
                PreSignedUrlRequestData(
                    fileName = imageFileName.value,
                    fileExtension = imageFileExtension.value,
                    folderName = "profile",
                    fileSize = imageFileSize.value
                )
            )

            // A non-empty error field means the request failed; the toast shows the message field
            // rather than the error, and nothing further runs.
            if (preSignedUrlResult.error.isNotEmpty()) {
                Toast.makeText(
                    applicationContext.element, preSignedUrlResult.message, Toast.LENGTH_LONG
                ).show()
            } else {
                val uploadUrl = preSignedUrlResult.data.url

                // A null or blank URL ends the run without a toast or log.
                if (!uploadUrl.isNullOrBlank()) {
                    val newApplicationContext = applicationContext.element
                    val contentResolver: ContentResolver = newApplicationContext.contentResolver
                    // read the selected image into memory
                    val fileData: ByteArray =
                        contentResolver.openInputStream(selectedImageUri.value!!)?.use { it.readBytes() }
                            ?: byteArrayOf()

                    if (fileData.isNotEmpty()) {
                        // Step 2: Upload the file to AWS S3
                        val uploadResult = viewModel.uploadFileWithS3Url(
                            fileType = imageFileExtension.value,
                            url = uploadUrl,
                            fileName = imageFileName.value,
                            fileData = fileData
                        )
                        if (uploadResult) {
                            val key = preSignedUrlResult.data.key

                            // Handle the upload success
                            val fileKey = getNameWithoutExtensionForKey(key = key ?: "")
                            // Folder and extension come from the pre-signed response with
                            // empty-string fallbacks, while the size still comes from the local
                            // state.
                            val fileFolder = preSignedUrlResult.data.folder ?: ""
                            val fileExtension = preSignedUrlResult.data.fileExtension ?: ""
                            val fileSize = imageFileSize.value
                            // The record's path and type are both the fixed value "profile".
                            val fileFormat = "profile"
                            val fileType = "profile"
                            if (existProfile.isNullOrBlank()) {
                                // store it as a new file
                                viewModel.storeSingleFile(
                                    name = fileKey,
                                    folder = fileFolder,
                                    extension = fileExtension,
                                    size = fileSize,
                                    path = fileFormat,
                                    type = fileType
                                )
                            } else {
                                // update the existing profile file
                                Log.d("result>>", uiState.value.candidateData?.allProfile?.id ?: "")
                                // An absent id at this point is sent as an empty string.
                                viewModel.updateStoreSingleFile(
                                    id = uiState.value.candidateData?.allProfile?.id ?: "",
                                    name = fileKey,
                                    folder = fileFolder,
                                    extension = fileExtension,
                                    size = fileSize,
                                    path = fileFormat,
                                    type = fileType
                                )
                                println("result>> File upload success.")
                            }
                        } else {
                            // Handle the upload failure
                            println("result>> File upload failed.")
                        }
                    } else {
                        // Handle empty file
                        println("result>> File data is empty.")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, the read or the upload is only printed and logged,
            // and the shared states keep their current values, including the rewritten file name.
            e.printStackTrace()
            Log.d("error>>", e.message.toString())
        }
    }
}
