/*
 * Uploads a batch of picked files in three steps. It first asks the view model for pre-signed URLs
 * for all names, extensions, types and sizes at once, then puts each file's bytes to its URL, then
 * stores metadata for the uploaded files through the view model. The parallel lists are read by
 * the same index as the URL response, so the i-th URL, URI, name, extension and size must refer to
 * the same file. Metadata is stored only when every file in the input list uploaded; otherwise a
 * toast is shown.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey

internal suspend fun uploadMultiFiles(
    files: List<FileUri>,
    filesUriTotal: MutableList<Uri>,
    viewModel: JobDetailViewModel,
    fileNamesForPresignedRequest: MutableList<String>,
    fileExtensions: MutableList<String>,
    fileTypesForPresignedRequest: MutableList<String>,
    fileSizes: MutableList<String>,
    applicationContext: Context,
    isButtonEnabled: MutableState<Boolean>
) {
    // Copies of the inputs are taken before any suspending call, and the size of progressData is
    // the count that every file must reach in the final check.
    val progressData: MutableList<FileUri> = ArrayList()
    val filesUrisProgress: MutableList<Uri> = ArrayList()
    files.forEach {
        progressData.add(it)
    }
    filesUriTotal.forEach {
        filesUrisProgress.add(it)
    }
    try {
        val multiFileData = PreSignedUrlRequestDataForMultiFiles(
            fileNamesForPresignedRequest,
            fileExtensions,
            fileTypesForPresignedRequest,
            fileSizes,
        )
        val fileUrlResponse =
            viewModel.requestPreSignedUrlForMultiFiles(multiFileData)
        // A non-empty errors list counts as failure even if data came back, and the response
        // message is shown as a long toast.
        if (fileUrlResponse.errors.isNotEmpty()) {
            Toast.makeText(applicationContext, fileUrlResponse.message, Toast.LENGTH_LONG)
                .show()
            // The button is re-enabled on a request error, a failed upload or an exception, so the
            // user can retry.
            isButtonEnabled.value = true
        } else {
            val multiFileDataArray = ArrayList<MultiFileInputData>()
            val fileUrlDataList = fileUrlResponse.data

            // If any of these three lists is empty, nothing is uploaded, no toast is shown and the
            // button stays as it was.
            if (fileUrlDataList.isNotEmpty() && fileTypesForPresignedRequest.isNotEmpty() && filesUrisProgress.isNotEmpty()) {
                multiFileDataArray.clear()
                for (i in fileUrlDataList.indices) {
                    // Entries with a null or blank URL are skipped, so they never reach
                    // multiFileDataArray and make the size check below fail.
                    if (fileUrlDataList[i].url.isNullOrBlank() || filesUrisProgress[i] == null)
                        continue
                    else {

                        val inputStream =
                            applicationContext.contentResolver.openInputStream(
                                filesUrisProgress[i]
                            )
                        // A stream that cannot be opened yields an empty array, which is treated
                        // the same as an empty file.
                        val fileBytes = inputStream?.use { it.readBytes() } ?: ByteArray(0)

                        if (fileBytes.isNotEmpty()) {
                            val uploadStatus = viewModel.uploadFileWithS3Url(
                                fileExtensions[i],
                                fileUrlDataList[i].url!!,
                                fileNamesForPresignedRequest[i],
                                fileBytes
                            )
                            if (uploadStatus) {
                                val imageData = MultiFileInputData(
                                    fileUrlDataList[i].fileExtension,
                                    fileUrlDataList[i].folder,
                                    "",
                                    getNameWithoutExtensionForKey(fileUrlDataList[i].key),
                                    "",
                                    fileSizes[i],
                                    fileUrlDataList[i].folder
                                )

                                multiFileDataArray.add(imageData)
                            }
                        } else {
                            println("result>> File data is empty.")
                        }
                    }
                }
                // For example, if three files are picked and two upload, the size is 2 against 3,
                // so nothing is stored and the failure toast appears.
                if (multiFileDataArray.isNotEmpty() && multiFileDataArray.size == progressData.size) {
                    Log.d("test>>", multiFileDataArray.toString())
                    viewModel.storeMultiFile(multiFileDataArray)
                } else {
                    println("result>> File upload failed.")
                    Toast.makeText(applicationContext, "File upload failed.", Toast.LENGTH_LONG)
                        .show()
                    isButtonEnabled.value = true
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("error>>" , e.message.toString())
        isButtonEnabled.value = true
    }
}
