/*
 * Uploads a registration profile's files through presigned URLs and then opens the profile screen.
 * `uploadProfileFiles` awaits a token update, then the profile image, then the CV, then each cover
 * letter, strictly one after another. Each helper asks the view model for a presigned URL and
 * reads the file's bytes through the content resolver. It then sends the bytes with
 * `uploadFileWithS3Url` and, on success, records the server's key, folder and extension with
 * `storeSingleFile`. A failure in one helper is shown or logged and does not stop the next; only a
 * coroutine cancellation escapes to the caller.
 */
package co.zennorex.jobs.n.screen.register

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.FileInfo
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every step is a sequential suspend call, so no upload begins until the token update and the
 * previous upload have returned. The image and CV helpers also rewrite the caller's name states in
 * place.
 */
suspend fun uploadProfileFiles(
    coverLetterFile: SnapshotStateList<FileInfo>,
    viewModel: ProfileRegisterViewModel,
    navController: NavController,
    applicationContext: Context,
    application: Application,
    selectedImageUri: MutableState<Uri?>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>,
    cvFile: MutableState<Uri?>,
    cvFileName: MutableState<String>,
    cvFileExtension: MutableState<String>,
    cvFileSize: MutableState<String>
) {
    // for token
    updateToken(applicationContext, viewModel, application)

    uploadProfileImage(
        applicationContext = applicationContext,
        viewModel = viewModel,
        selectedImageUri = selectedImageUri,
        imageFileName = imageFileName,
        imageFileExtension = imageFileExtension,
        imageFileSize = imageFileSize
    )

    uploadCvFile(
        applicationContext = applicationContext,
        viewModel = viewModel,
        cvFile = cvFile,
        cvFileName = cvFileName,
        cvFileExtension = cvFileExtension,
        cvFileSize = cvFileSize
    )

    // Cover letters go up one at a time in list order. An empty list skips this step.
    coverLetterFile.forEach { cover ->
        uploadCoverLetter(
            applicationContext = applicationContext,
            viewModel = viewModel,
            cover = cover
        )
    }

    // Navigation depends only on `pageId`, not on upload results, because the helpers swallow
    // their failures. With a blank `pageId` the user stays on the current screen.
    if (viewModel.pageId.isNotBlank()) {
        val route = "bottom-navigation-screen/${viewModel.pageId}/profile"
        navController.navigate(route)
    }

}


/**
 * Does nothing when no image is selected. Any exception but a cancellation is logged and
 * swallowed, so the caller continues.
 */
private suspend fun uploadProfileImage(
    applicationContext: Context,
    viewModel: ProfileRegisterViewModel,
    selectedImageUri: MutableState<Uri?>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>,
) {
    val imageUri = selectedImageUri.value ?: return
    // The stripped name is written back into the caller's state, so it outlives this call. A
    // repeated call would strip the already stripped name again.
    imageFileName.value = getFileNameWithoutExtension(imageFileName.value)
    Log.d("name>>profile", imageFileName.value)

    try {
        val requestBody = PreSignedUrlRequestData(
            fileName = imageFileName.value,
            fileExtension = imageFileExtension.value,
            folderName = "profile",
            fileSize = imageFileSize.value
        )

        val response = viewModel.requestPreSignedUrlForSingleFile(requestBody)
        // A non-empty `error` string counts as failure. The toast shows `message`, not `error`,
        // and nothing is uploaded.
        if (response.error.isNotEmpty()) {
            Toast.makeText(
                applicationContext,
                response.message,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val responseData = response.data
        // A null or blank URL ends the upload silently, with no toast.
        val preSignedUrl = responseData.url ?: return
        if (preSignedUrl.isBlank()) return

        val contentResolver = applicationContext.contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(imageUri)
        // A null stream and an empty file both become an empty array, which stops the upload
        // below. `use` closes the stream, and `readBytes` loads the whole file into memory.
        val fileData = inputStream?.use { it.readBytes() } ?: byteArrayOf()
        if (fileData.isEmpty()) {
            println("result>> File data is empty.")
            return
        }

        val uploadSuccess = viewModel.uploadFileWithS3Url(
            fileType = imageFileExtension.value,
            url = responseData.url ?: "",
            fileName = imageFileName.value,
            fileData = fileData,
        )
        // On success, the stored name is derived from the server's key rather than the local file
        // name. Folder and extension also come from the response, with empty-string fallbacks.
        if (uploadSuccess) {

            // Upload succeeded, store the file details
            viewModel.storeSingleFile(
                getNameWithoutExtensionForKey(responseData.key ?: ""),
                responseData.folder ?: "",
                responseData.fileExtension ?: "",
                imageFileSize.value,
                "profile",
                "profile"
            )
            println("result>>p File upload success.")
        } else {
            println("result>> File upload failed.")
        }

    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's coroutine still cancels. Any other exception is
        // only logged, and `uploadProfileFiles` moves on to the CV.
        if (e is CancellationException) throw e
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}


/**
 * Follows the same request, read, upload and store steps as the image helper, using the `"cv"`
 * folder. Unlike the image helper, it also returns early when the response data is null.
 */
private suspend fun uploadCvFile(
    applicationContext: Context,
    viewModel: ProfileRegisterViewModel,
    cvFile: MutableState<Uri?>,
    cvFileName: MutableState<String>,
    cvFileExtension: MutableState<String>,
    cvFileSize: MutableState<String>
) {
    // With no CV selected, it returns before the caller's name state is touched.
    if (cvFile.value == null) return
    cvFileName.value = getFileNameWithoutExtension(cvFileName.value)
    Log.d("name>>cv", cvFileName.value)

    try {

        val requestBody = PreSignedUrlRequestData(
            fileName = cvFileName.value,
            fileExtension = cvFileExtension.value,
            folderName = "cv",
            fileSize = cvFileSize.value
        )

        val response = viewModel.requestPreSignedUrlForSingleFile(requestBody)
        if (response.error.isNotEmpty()) {
            Toast.makeText(
                applicationContext,
                response.message,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // A null data object ends the upload silently, just like a missing URL.
        val responseData = response.data ?: return
        val preSignedUrl = responseData.url ?: return
        if (preSignedUrl.isBlank()) return

        val contentResolver = applicationContext.contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(cvFile.value!!)
        val fileData = inputStream?.use { it.readBytes() } ?: byteArrayOf()
        if (fileData.isEmpty()) {
            println("result>> File data is empty.")
            return
        }

        val uploadSuccess = viewModel.uploadFileWithS3Url(
            fileType = cvFileExtension.value,
            url = responseData.url ?: "",
            fileName = cvFileName.value,
            fileData = fileData,
        )

        if (uploadSuccess) {

            // Upload succeeded, store the file details
            viewModel.storeSingleFile(
                getNameWithoutExtensionForKey(responseData.key ?: ""),
                responseData.folder ?: "",
                responseData.fileExtension ?: "",
                cvFileSize.value,
                "cv",
                "cv"
            )
            println("result>>cv File upload success.")
        } else {
            println("result>> File upload failed.")
        }

    } catch (e: Exception) {
        // Cancellation is rethrown here as well, so the cover-letter loop never starts after a
        // cancelled CV upload.
        if (e is CancellationException) throw e
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}


/**
 * Unlike the other helpers, this has no selection check and leaves `cover` unchanged. The
 * extension-free name is recomputed each time it is used.
 */
private suspend fun uploadCoverLetter(
    applicationContext: Context,
    viewModel: ProfileRegisterViewModel,
    cover: FileInfo
) {
    Log.d("name>>cover", getFileNameWithoutExtension(cover.fileName ?: "").toString())

    try {

        // A null file name becomes an empty string before stripping. A null extension or size is
        // sent as an empty string.
        val requestBody = PreSignedUrlRequestData(
            fileName = getFileNameWithoutExtension(cover.fileName ?: ""),
            fileExtension = cover.fileExtension.orEmpty(),
            folderName = "cover_letter",
            fileSize = cover.fileSizeInInt.orEmpty()
        )

        val response = viewModel.requestPreSignedUrlForSingleFile(requestBody)
        if (response.error.isNotEmpty()) {
            Toast.makeText(
                applicationContext,
                response.message,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val responseData = response.data
        val preSignedUrl = responseData.url ?: return
        if (preSignedUrl.isBlank()) return

        val contentResolver = applicationContext.contentResolver
        // The bytes come from the `FileInfo`'s own `uri`, so each cover letter is read
        // independently of the image and CV states.
        val inputStream: InputStream? = contentResolver.openInputStream(cover.uri)
        val fileData = inputStream?.use { it.readBytes() } ?: byteArrayOf()
        if (fileData.isEmpty()) {
            println("result>> File data is empty.")
            return
        }

        val uploadSuccess = viewModel.uploadFileWithS3Url(
            fileType = cover.fileExtension.orEmpty(),
            url = responseData.url ?: "",
            fileName = getFileNameWithoutExtension(cover.fileName ?: ""),
            fileData = fileData,
        )

        // Only a successful upload is recorded, under the `"cover_letter"` folder and type. A
        // failed one is only printed, and the loop continues with the next cover letter.
        if (uploadSuccess) {

            // Upload succeeded, store the file details
            viewModel.storeSingleFile(
                getNameWithoutExtensionForKey(responseData.key ?: ""),
                responseData.folder ?: "",
                responseData.fileExtension ?: "",
                cover.fileSizeInInt.orEmpty(),
                "cover_letter",
                "cover_letter"
            )
            println("result>>cover File upload success.")
        } else {
            println("result>> File upload failed.")
        }

    } catch (e: Exception) {
        // Cancellation is rethrown, which stops the remaining cover letters and the navigation in
        // `uploadProfileFiles`.
        if (e is CancellationException) throw e
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}
