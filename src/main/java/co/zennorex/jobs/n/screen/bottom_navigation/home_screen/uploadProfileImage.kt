package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.jvm.internal.Ref

/**
 * Order matters: presigned URL, then file bytes, then upload, and metadata is stored only after a
 * successful upload.
 */
private suspend fun uploadProfileImage(
    viewModel: JobDetailViewModel,
    applicationContext: Ref.ObjectRef<Context>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>,
    uri: Uri
) {
    // Overwrites the caller's state with the stripped name, which the request and the upload then
    // both use.
    imageFileName.value = getFileNameWithoutExtension(imageFileName.value)
    Log.d("name>>profile", imageFileName.value)
    // Any exception is logged and swallowed, so the caller gets no failure signal.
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
        // A non-empty error shows the server message and ends the flow without uploading.
        if (preSignedUrlInfo.error.isNotEmpty()) Toast.makeText(
            applicationContext.element,
            preSignedUrlInfo.message,
            Toast.LENGTH_LONG
        ).show()
        else {
            val url = preSignedUrlInfo.data?.url
            // A missing or blank URL ends silently, with no toast.
            if (url == null || url.isBlank()) return
            else {
                val inputStream =
                    applicationContext.element.contentResolver.openInputStream(uri)
                // A null stream becomes an empty array, so the upload is skipped below.
                val fileBytes = inputStream?.readBytes() ?: byteArrayOf()
                if (fileBytes.isNotEmpty()) { // Check if file data is not empty
                    // File upload process
                    val uploadSuccess = viewModel.uploadFileWithS3Url(
                        imageFileExtension.value,
                        url,
                        imageFileName.value,
                        fileBytes
                    )

                    // Missing key, folder or extension in the response are stored as empty
                    // strings.
                    if (uploadSuccess) { // Check if file upload was successful
                        // Prepare and store uploaded file information
                        viewModel.storeSingleFile(
                            key = getNameWithoutExtensionForKey(
                                preSignedUrlInfo.data?.key ?: ""
                            ),
                            folder = preSignedUrlInfo.data?.folder ?: "",
                            fileExtension = preSignedUrlInfo.data?.fileExtension ?: "",
                            fileSize = imageFileSize.value,
                            mimeType = "profile",
                            fileUsage = "profile"
                        )
                    } else {
                        println("result>> File upload failed.")
                    }
                } else {
                    println("result>> File data is empty.")
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}
