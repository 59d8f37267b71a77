/*
 * Runs one offer-file upload as a suspend step that reads its inputs (name, extension, size and
 * Uri of the picked file) from shared Compose state. The stages run in a fixed order: request a
 * pre-signed URL from the view model, read the file bytes through the content resolver, upload
 * them to that URL, and call storeSingleFile only after a true upload result. Any stage can end
 * the chain early, either with a toast or silently. The bottom bars hidden at the start are not
 * restored on any path.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.coroutines.cancellation.CancellationException

// Hides the bottom bars, then uploads the chosen file to a pre-signed URL and stores the file record.
internal class OfferResponseUploadFile(
    private val viewModel: SubmitOfferViewModel,
    private val applicationContext: Context,
    private val noteBottomBarVisibleDelegate: MutableState<Boolean>,
    private val bottomBarVisibleDelegate: MutableState<Boolean>,
    private val uploadFileNameDelegate: MutableState<String>,
    private val uploadFileExtensionDelegate: MutableState<String>,
    private val uploadFileSizeDelegate: MutableState<String>,
    private val id: String,
    private val uploadFileDelegate: MutableState<Uri?>
) {
    suspend fun execute() {
        noteBottomBarVisibleDelegate.value = false
        // The check only skips a redundant write; either way the bar ends hidden.
        if (bottomBarVisibleDelegate.value) {
            bottomBarVisibleDelegate.value = false
        }
        // Strips the extension from the stored name into a local copy. The request and upload then
        // use the bare name, with the extension sent separately.
        val uploadFileName = getFileNameWithoutExtension(uploadFileNameDelegate.value)

        try {
            val preSignedUrlResponse = viewModel.requestPreSignedUrlForSingleFile(
                PreSignedUrlRequestData(
                    fileName = uploadFileName,
                    fileExtension = uploadFileExtensionDelegate.value,
                    folderName = "offer",
                    fileSize = uploadFileSizeDelegate.value
                )
            )

            when {
                // A non-empty error string marks failure; the toast shows the response message,
                // not the error text, and nothing is uploaded.
                preSignedUrlResponse.error.isNotEmpty() -> {
                    Toast.makeText(
                        applicationContext,
                        preSignedUrlResponse.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    val preSignedUrlData = preSignedUrlResponse.data

                    // The safe call also covers a null data object: null data or a blank URL ends
                    // the upload silently, with no toast.
                    if (preSignedUrlData?.url.isNullOrBlank()) return

                    // Expects the upload state to hold a Uri; a null value throws here and is
                    // reported by the catch block's toast.
                    val inputStream = applicationContext.contentResolver.openInputStream(uploadFileDelegate.value!!)
                    // A stream that cannot be opened yields an empty array and so takes the
                    // empty-data exit below; use closes the stream after reading.
                    val fileData = inputStream?.use { it.readBytes() } ?: byteArrayOf()

                    if (fileData.isEmpty()) {
                        println("result>> File data is empty.")
                        return
                    }

                    val uploadSuccess = viewModel.uploadFileWithS3Url(
                        fileExtension = uploadFileExtensionDelegate.value,
                        s3Url = preSignedUrlData?.url ?: "",
                        fileName = uploadFileName,
                        fileData = fileData
                    )

                    if (uploadSuccess) {
                        // The stored record takes its name, folder and extension from the
                        // pre-signed response rather than from the local file state, and missing
                        // fields become empty strings; only the size comes from local state.
                        val fileName = getNameWithoutExtensionForKey(preSignedUrlData?.key ?: "")
                        val folder = preSignedUrlData?.folder ?: ""
                        val fileExtension = preSignedUrlData?.fileExtension ?: ""

                        viewModel.storeSingleFile(
                            fileName = fileName,
                            folder = folder,
                            fileExtension = fileExtension,
                            fileSize = uploadFileSizeDelegate.value,
                            section = "offer",
                            type = "offer",
                            senderId = id
                        )
                    } else {
                        println("result>> File upload failed.")
                        Toast.makeText(applicationContext, "File upload failed.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine stop normally instead of reporting it as
            // an upload error.
            if (e is CancellationException) throw e
            // Errors are printed and shown to the user. The bars stay hidden.
            e.printStackTrace()
            Toast.makeText(
                applicationContext,
                e.localizedMessage ?: e.toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
