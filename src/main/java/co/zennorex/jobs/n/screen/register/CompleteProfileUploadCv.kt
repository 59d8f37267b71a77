/*
 * Uploads a picked CV in three steps. It asks the view model for a presigned URL, writes the file
 * bytes to that URL, then records the stored file's name, folder and extension. A server error
 * shows the response message in a toast, and the other early exits return without telling the
 * user. Exceptions are caught and logged rather than passed to the caller.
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

class CompleteProfileUploadCv(
    private val viewModel: CompleteProfileViewModel,
    private val applicationContext: Context,
    private val cvFileName: MutableState<String>,
    private val cvFileSize: MutableState<String>,
    private val cvFileExtension: MutableState<String>,
    private val cvFile: MutableState<Uri?>,
) {
    suspend operator fun invoke() {
        // Overwrites the shared name state with the name minus its extension, so the caller's
        // field changes too.
        cvFileName.value = getFileNameWithoutExtension(cvFileName.value)
        Log.d("name>>cv", cvFileName.value)
        Log.d("file>>size", cvFileSize.value)
        try {

            val response = viewModel.requestPreSignedUrlForSingleFile(
                PreSignedUrlRequestData(
                    fileName = cvFileName.value,
                    fileExtension = cvFileExtension.value,
                    folderName = "cv",
                    fileSize = cvFileSize.value,
                )
            )

            // Any non-empty error string stops the upload here, before any file bytes are read.
            if (response.error.isNotEmpty()) {
                Toast.makeText(
                    applicationContext,
                    response.message,
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            response.data.url.let { url ->

                if (url.isNullOrBlank()) {
                    return
                }

                // This assumes a file was picked. A null Uri throws here, and that exception is
                // caught and logged below.
                val fileObject = cvFile.value!!

                // Reads the whole file into memory. If no stream can be opened, the result is an
                // empty array, which the next check rejects.
                val fileData =
                    applicationContext.contentResolver.openInputStream(fileObject)
                        ?.use { it.readBytes() } ?: byteArrayOf()

                if (fileData.isEmpty()) {
                    println("result>> File data is empty.")
                    return
                }

                val isFileUploaded: Boolean =
                    viewModel.uploadFileWithS3Url(
                        fileExtension = cvFileExtension.value,
                        url = url,
                        fileName = cvFileName.value,
                        fileData = fileData
                    )

                if (isFileUploaded) {

                    // A missing key, folder or extension falls back to an empty string, so
                    // storeSingleFile still runs with blanks.
                    val key: String = response.data.key ?: ""

                    val name: String = getNameWithoutExtensionForKey(key)

                    val folder: String = response.data.folder ?: ""

                    val fileExtension: String = response.data.fileExtension ?: ""

                    // The file is recorded only after a successful upload, using the name derived
                    // from the server key rather than the local file name.
                    viewModel.storeSingleFile(
                        name,
                        folder,
                        fileExtension,
                        cvFileSize.value,
                        "cv",
                        "cv",
                    )
                    println("result>> File upload success.")
                } else {
                    println("result>> File upload failed.")
                }

            }

        } catch (error: Exception) {

            error.printStackTrace()

            Log.d("error>>", error.message.toString())
        }

    }
}
