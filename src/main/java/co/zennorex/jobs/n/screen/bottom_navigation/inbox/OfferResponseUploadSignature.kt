/*
 * Uploads a signature image through the same request, read, upload and store chain as the
 * offer-file upload, but with fixed request values: name signature, extension png, folder offer
 * and a declared size string of "1000", which is reused when the record is stored. The image bytes
 * are read from the Uri in the shared state, and the response's key, folder and extension supply
 * the stored record. Unlike the file upload, it touches no bottom-bar state. Every caught
 * exception shows the same generic failure toast rather than the exception message.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.coroutines.cancellation.CancellationException

// Requests a pre-signed URL, uploads the signature image to it and stores the file record.
internal class OfferResponseUploadSignature(
    private val viewModel: SubmitOfferViewModel,
    private val applicationContext: Context,
    private val id: String,
    private val uriDelegate: MutableState<Uri?>
) {
    suspend fun execute() {
        try {
            val preSignedUrlResponse = viewModel.requestPreSignedUrlForSingleFile(
                PreSignedUrlRequestData(
                    fileName = "signature",
                    fileExtension = "png",
                    folderName = "offer",
                    fileSize = "1000"
                )
            )

            // An error response stops here with the server message in a toast; nothing is read or
            // uploaded.
            if (preSignedUrlResponse.error.isNotEmpty()) {
                Toast.makeText(
                    applicationContext,
                    preSignedUrlResponse.message,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Null data throws here, and the catch block turns that into the generic failure
                // toast.
                val preSignedUrlData = preSignedUrlResponse.data!!

                if (preSignedUrlData.url.isNullOrBlank()) {
                    return
                }

                // Requires a Uri in the shared state; a null one throws and is reported the same
                // way.
                val inputStream = applicationContext.contentResolver.openInputStream(uriDelegate.value!!)
                val fileData = inputStream?.use { it.readBytes() } ?: byteArrayOf()

                // A stream that cannot be opened or a zero-length image ends the call with only a
                // console line and no toast.
                if (fileData.isEmpty()) {
                    println("result>> File data is empty.")
                    return
                }

                val uploadSuccess = viewModel.uploadFileWithS3Url(
                    fileExtension = "png",
                    s3Url = preSignedUrlData.url ?: "",
                    fileName = "signature",
                    fileData = fileData
                )

                // storeSingleFile runs only after the upload reports success, so a failed upload
                // leaves no stored record.
                if (uploadSuccess) {
                    val fileName = getNameWithoutExtensionForKey(preSignedUrlData.key ?: "")
                    val folder = preSignedUrlData.folder ?: ""
                    val fileExtension = preSignedUrlData.fileExtension ?: ""

                    viewModel.storeSingleFile(
                        fileName = fileName,
                        folder = folder,
                        fileExtension = fileExtension,
                        fileSize = "1000",
                        section = "offer",
                        type = "offer",
                        senderId = id
                    )
                } else {
                    println("result>> File upload failed.")
                    Toast.makeText(applicationContext, "File upload failed.", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine is not reported as an upload
            // failure.
            if (e is CancellationException) throw e
            // Every other exception is logged and shown to the user.
            e.printStackTrace()
            Log.d("error>>", "${e.message}")
            Toast.makeText(applicationContext, "File upload failed.", Toast.LENGTH_LONG).show()
        }
    }
}
