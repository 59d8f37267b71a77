/*
 * Uploads a chosen profile image in three steps: request a pre-signed URL for the file's name,
 * extension and size, send the bytes read from the content URI to that URL, then record the file
 * with the key, folder and extension the server returned. uploadProfileImage updates the existing
 * profile file record when the candidate profile has an id and otherwise stores a new one, while
 * uploadSelectedImage always stores a new one. The caller owns the name, extension and size
 * states, and the name state is rewritten without its extension first.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Reads the Context through the Ref's element; unlike uploadProfileImage it has no null-URI check,
 * never sets a step and never updates an existing record.
 */
internal suspend fun uploadSelectedImage(
    viewModel: JobDetailViewModel,
    applicationContext: Ref.ObjectRef<Context>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>,
    uri: Uri
) {
    // Overwrites the caller's name state with the extension-free name, so the same stripped name
    // goes into both the pre-signed URL request and the upload, and the state keeps it after the
    // call.
    imageFileName.value = getFileNameWithoutExtension(imageFileName.value)
    Log.d("name>>profile", imageFileName.value)
    // Any exception other than cancellation is logged and swallowed, so the caller gets no failure signal.
    try {
        // Prepare file data for presigned URL request
        val preSignedUrlRequestData = PreSignedUrlRequestData(
            imageFileName.value,
            imageFileExtension.value,
            "profile",
            imageFileSize.value
        )

        var preSignedUrlInfo =
            viewModel.requestPreSignedUrlForSingleFile(preSignedUrlRequestData)
        // A non-empty error shows the server message in a Toast and skips everything else, because
        // the upload sits in the else branch.
        if (preSignedUrlInfo.error.isNotEmpty()) Toast.makeText(
            applicationContext.element,
            preSignedUrlInfo.message,
            Toast.LENGTH_LONG
        ).show()
        else {
            val url = preSignedUrlInfo.data?.url
            // A missing or blank URL ends the upload silently, with no Toast and no log.
            if (url == null || url.isBlank()) return
            else {
                val inputStream =
                    applicationContext.element.contentResolver.openInputStream(uri)
                // A null stream from the content resolver becomes an empty array, which the next
                // check treats like an empty file; use closes the stream after reading.
                val fileBytes = inputStream?.use { it.readBytes() } ?: byteArrayOf()
                if (fileBytes.isNotEmpty()) { // Check if file data is not empty
                    // File upload process
                    val uploadSuccess = viewModel.uploadFileWithS3Url(
                        imageFileExtension.value,
                        url,
                        imageFileName.value,
                        fileBytes
                    )

                    // The stored name is derived from the key the server returned, not from the
                    // local file name; a missing key, folder or extension becomes an empty string,
                    // while the size comes from the caller's state.
                    if (uploadSuccess) { // Check if file upload was successful
                        // Prepare and store uploaded file information
                        viewModel.storeSingleFile(
                            name = getNameWithoutExtensionForKey(
                                preSignedUrlInfo.data?.key ?: ""
                            ),
                            folder = preSignedUrlInfo.data?.folder ?: "",
                            extension = preSignedUrlInfo.data?.fileExtension ?: "",
                            size = imageFileSize.value,
                            path = "profile",
                            type = "profile"
                        )
                    } else {
                        println("result>> File upload failed.")
                    }
                } else {
                    println("result>> File data is empty.")
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing cancellation lets the calling coroutine stop normally instead of having the
        // broad Exception handler below absorb it.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}

/**
 * Uploads the selected profile image through a pre-signed URL. When the profile already has an id
 * the stored file is updated, otherwise a new file record is stored.
 */
suspend fun uploadProfileImage(
    viewModel: JobDetailViewModel,
    applicationContext: Context,
    selectedImageUri: MutableState<Uri?>,
    uiState: State<JobDetailUIState>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>,
    step: MutableState<String>,
) {
    // With no image chosen, the upload is skipped and the step moves to "stepTwo"; none of the
    // upload paths below change step.
    if (selectedImageUri.value == null) {
        step.value = "stepTwo"
        return
    }

    // A non-blank profile id selects the update path; a null candidate, profile or id, or a blank
    // id, falls through to the else branch, which stores a new record instead.
    if (!uiState.value.candidateData?.allProfile?.id.isNullOrBlank()) {
        imageFileName.value =
            getFileNameWithoutExtension(fileName = imageFileName.value)
        Log.d("name>>profile", imageFileName.value)

        try {
            val preSignedUrlData = PreSignedUrlRequestData(
                fileName = imageFileName.value,
                fileExtension = imageFileExtension.value,
                folderName = "profile",
                fileSize = imageFileSize.value
            )

            val preSignedUrlResponse =
                viewModel.requestPreSignedUrlForSingleFile(preSignedUrlData)
            // A non-empty error ends the flow after showing the server message, while a blank URL
            // with no error ends it silently because the if below has no else.
            if (preSignedUrlResponse.error.isNotEmpty()) {
                Toast.makeText(
                    applicationContext,
                    preSignedUrlResponse.message,
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            if (!preSignedUrlResponse.data.url.isNullOrBlank()) {
                // The whole image is read into memory before the upload; a null stream leaves
                // fileData null, and the next check handles that like an empty file.
                val fileData =
                    applicationContext.contentResolver.openInputStream(selectedImageUri.value!!)
                        ?.use { it.readBytes() }

                if (fileData == null || fileData.isEmpty()) {
                    println("result>> File data is empty.")
                    return
                }

                // The extension and the stripped name go with the bytes, and only a true result
                // leads to the file record being written.
                val result = viewModel.uploadFileWithS3Url(
                    imageFileExtension.value,
                    preSignedUrlResponse.data.url ?: "",
                    imageFileName.value,
                    fileData
                )
                // The id is read again from uiState after the suspending upload, so it reflects
                // the state at this point rather than at the branch check.
                if (result) {
                    Log.d("result>>", (uiState.value.candidateData?.allProfile?.id ?: ""))
                    viewModel.updateStoreSingleFile(
                        id = (uiState.value.candidateData?.allProfile?.id ?: ""),
                        name = getNameWithoutExtensionForKey(
                            preSignedUrlResponse.data.key ?: ""
                        ),
                        folder = preSignedUrlResponse.data.folder ?: "",
                        extension = preSignedUrlResponse.data.fileExtension ?: "",
                        size = imageFileSize.value,
                        path = "profile",
                        type = "profile"
                    )
                    println("result>> File upload success.")
                } else {
                    println("result>> File upload failed.")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("error>>", e.message.toString())
        }
    } else {
        // This branch repeats the request, read and upload steps of the update path; only the
        // final record call differs, storing a new file with no id.
        imageFileName.value =
            getFileNameWithoutExtension(fileName = imageFileName.value)
        Log.d("name>>profile", imageFileName.value)

        try {
            val preSignedUrlData = PreSignedUrlRequestData(
                fileName = imageFileName.value,
                fileExtension = imageFileExtension.value,
                folderName = "profile",
                fileSize = imageFileSize.value
            )

            val preSignedUrlResponse =
                viewModel.requestPreSignedUrlForSingleFile(preSignedUrlData)
            if (preSignedUrlResponse.error.isNotEmpty()) {
                Toast.makeText(
                    applicationContext,
                    preSignedUrlResponse.message,
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            // As in the update path, a null or blank URL skips the upload without any message.
            if (!preSignedUrlResponse.data.url.isNullOrBlank()) {
                val fileData =
                    applicationContext.contentResolver.openInputStream(selectedImageUri.value!!)
                        ?.use { it.readBytes() }

                if (fileData == null || fileData.isEmpty()) {
                    println("result>> File data is empty.")
                    return
                }

                val result = viewModel.uploadFileWithS3Url(
                    imageFileExtension.value,
                    preSignedUrlResponse.data.url ?: "",
                    imageFileName.value,
                    fileData
                )
                if (result) {
                    viewModel.storeSingleFile(
                        name = getNameWithoutExtensionForKey(
                            preSignedUrlResponse.data.key ?: ""
                        ),
                        folder = preSignedUrlResponse.data.folder ?: "",
                        extension = preSignedUrlResponse.data.fileExtension ?: "",
                        size = imageFileSize.value,
                        path = "profile",
                        type = "profile"
                    )
                } else {
                    println("result>> File upload failed.")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown for the caller's coroutine; any other exception, such as a
            // failed stream open or upload call, is printed and logged, and the function returns
            // normally.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("error>>", e.message.toString())
        }
    }
}
