/*
 * Uploads user-picked files in one suspend flow. It asks the view model for a pre-signed URL per
 * file, reads each Uri's bytes through the content resolver, and uploads them with
 * uploadFileWithS3Url. It then records the uploaded files with storeMultiFile only when every file
 * succeeded. The name, extension, size and Uri lists are read at the same index as the returned
 * URL list, so they must be in the same order and at least as long.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey

suspend fun uploadSelectedFiles(
    viewModel: CompleteProfileViewModel,
    fileNames: List<String>,
    fileExtensions: List<String>,
    fileTypes: List<String>,
    fileSizes: List<String>,
    context: Context,
    fileData: List<Uri?>
) {
    Log.d("check>>", "scope")

    try {
        // 1. Request Pre-Signed URL
        val response = viewModel.requestPreSignedUrlForMultiFiles(
            PreSignedUrlRequestDataForMultiFiles(fileNames, fileExtensions, fileTypes, fileSizes)
        )

        // Any server-reported error stops the flow before upload and shows the response message as
        // a toast.
        if (response.errors.isNotEmpty()) {
            Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
            return
        }

        val multiFiles = ArrayList<MultiFileInputData>()
        val preSignedUrls = response.data

        // 2. Validate data
        if (preSignedUrls.isEmpty() || fileTypes.isEmpty() || fileData.isEmpty()) {
            // Returns silently, with no toast, when no URLs came back or there are no file types
            // or no files.
            return
        }

        multiFiles.clear()

        // 3. Upload files one by one
        for (i in preSignedUrls.indices) {
            val url = preSignedUrls[i].url
            // A blank URL or a null Uri skips that file, which later makes the all-files count
            // check fail.
            if (url.isNullOrBlank()) continue

            val uri = fileData[i] ?: continue

            val inputStream = context.contentResolver.openInputStream(uri)
            // A stream that cannot be opened becomes an empty array and is skipped like an empty
            // file.
            val bytes = inputStream?.use { it.readBytes() } ?: ByteArray(0)

            if (bytes.isEmpty()) {
                println("result>> File data is empty.")
                continue
            }

            val isUploaded = viewModel.uploadFileWithS3Url(
                fileExtensions[i],
                preSignedUrls[i].url,
                fileNames[i],
                bytes
            )

            // Extension, folder and key come from the server response rather than the local lists;
            // only the size comes from fileSizes.
            if (isUploaded) {
                multiFiles.add(
                    MultiFileInputData(
                        preSignedUrls[i].fileExtension,
                        preSignedUrls[i].folder,
                        "",
                        getNameWithoutExtensionForKey(preSignedUrls[i].key),
                        "",
                        fileSizes[i],
                        preSignedUrls[i].folder
                    )
                )
            }
        }

        // 4. Handle final results
        if (multiFiles.isNotEmpty()) {
            // All or nothing: 3 selected and 3 uploaded stores them, while 2 of 3 stores none.
            if (multiFiles.size == fileData.size) {
                viewModel.storeMultiFile(multiFiles)
            } else {
                println("result>> File upload failed.")
            }
        }

    } catch (e: Exception) {
        // Exceptions, including an out-of-range index when a list is shorter than the URL list,
        // are logged and swallowed, so callers get no failure signal.
        e.printStackTrace()
        Log.d("error>>", e.message.toString())
    }
}
