/*
 * Callable action that gathers the chosen CV and cover-letter files, asks the view model for a
 * pre-signed upload URL per file, uploads each file's bytes to its URL, and stores the upload
 * records only when every file succeeded. Six parallel lists are filled in one pass, with the CV
 * first and then the cover letters in list order, so index i in each list describes the same file.
 * The request carries the names, extensions, types and sizes, and the response entries are read by
 * that same index to choose the URI and metadata for each upload. All network work runs in the
 * given coroutine scope, where any exception is logged rather than rethrown.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.zennorex.jobs.joblanding.AndroidFileUri
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getFileSizeInNumber
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's selection states and view model, and reads their values on each invoke, so it
 * uses whatever files are selected at click time.
 */
class SubmitJobApplicationAction(
    private val applicationContext: Context,
    private val coverLetterFileList: SnapshotStateList<FileInfo>,
    private val scope: CoroutineScope,
    private val cvFile: MutableState<Uri?>,
    private val cvFileName: MutableState<String>,
    private val viewModel: JobDetailViewModel
) : () -> Unit {
    override fun invoke() {

        // These lists are created fresh on each call, so one submission never sees entries from an
        // earlier one.
        val fileUris = arrayListOf<AndroidFileUri>()
        val uriList = arrayListOf<Uri>()
        val fileNames = arrayListOf<String>()
        val fileSizes = arrayListOf<String>()
        val fileExtensions = arrayListOf<String>()
        val fileTypes = arrayListOf<String>()

        fileUris.clear()
        fileNames.clear()
        fileTypes.clear()
        uriList.clear()
        fileExtensions.clear()
        fileSizes.clear()

        //cv
        if (cvFile.value != null) {
            val contentResolver = applicationContext.contentResolver
            val mimeType = cvFile.value?.let {
                contentResolver.getType(it)
            }

            fileUris.add(AndroidFileUri(cvFile.value!!)) //file upload data

            uriList.add(cvFile.value!!)

            // The name is sent without its extension; the extension comes from the MIME type below
            // instead.
            fileNames.add(getFileNameWithoutExtension(cvFileName.value))

            // The size is sent as a decimal string of the number that getFileSizeInNumber returns.
            fileSizes.add(getFileSizeInNumber(applicationContext, cvFile.value!!).toString())

            // A MIME type with no known extension, or a null type, leaves the extension as an
            // empty string.
            var fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (fileExtension == null) {
                fileExtension = ""
            }
            fileExtensions.add(fileExtension)
            // Each file carries a type tag: "cv" here and "cover_letter" for the others.
            fileTypes.add("cv")
        }
        //cover_letter
        if (coverLetterFileList.isNotEmpty()) {
            // Each cover letter adds one entry to every list after the CV entry, if there is one,
            // which keeps all six lists the same length.
            val uris = coverLetterFileList.map { fileInfo ->

                val contentResolver = applicationContext.contentResolver
                val mimeType = contentResolver.getType(fileInfo.uri)

                fileUris.add(AndroidFileUri(fileInfo.uri)) //file upload data

                uriList.add(fileInfo.uri)

                // A null file name becomes an empty string before the extension is stripped.
                fileNames.add(getFileNameWithoutExtension(fileInfo.fileName ?: ""))

                fileSizes.add(getFileSizeInNumber(applicationContext, fileInfo.uri).toString())

                var fileExtension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""

                fileExtensions.add(fileExtension)
                fileTypes.add("cover_letter")
            }
        }

        Log.d("files>>>", fileUris.toString())
        Log.d("files>>>name", fileNames.toString())
        Log.d("files>>>type", fileTypes.toString())
        // With no CV and no cover letter there is nothing to upload, so the user sees a toast and
        // no request is made.
        if (fileUris.isEmpty()) {
            if (fileUris.isEmpty()) {
                Toast.makeText(applicationContext, "Please Upload CV!", Toast.LENGTH_LONG).show()
            }
            return
        }

        scope.launch {
            try {
                val response = viewModel.requestPreSignedUrlForMultiFiles(
                    PreSignedUrlRequestDataForMultiFiles(
                        fileNames, fileExtensions, fileTypes, fileSizes
                    )
                )
                // If the server reports errors, its message is shown and no file is uploaded.
                if (response.errors.isNotEmpty()) {
                    Toast.makeText(applicationContext, response.message, Toast.LENGTH_LONG).show()
                } else {

                    val data = response.data

                    val multiFileInputData = arrayListOf<MultiFileInputData>()
                    multiFileInputData.clear()

                    if (data.isNotEmpty() && fileTypes.isNotEmpty() && uriList.isNotEmpty()) {

                        // Upload each file to its pre-signed URL; the response entries line up with the request lists by index
                        for (i in 0 until data.size) {
                            // An entry with a null, empty or blank URL is skipped, so its file
                            // never reaches multiFileInputData.
                            if (!data[i].url.isNullOrEmpty() && !data[i].url?.isBlank()!! && uriList[i] != null) {
                                val contentResolver = applicationContext.contentResolver
                                val inputStream = contentResolver.openInputStream(uriList[i])
                                // The whole file is read into memory; a null stream gives an empty
                                // array, and that file is then skipped.
                                val fileByteArray = inputStream?.use { it.readBytes() } ?: byteArrayOf()

                                if (fileByteArray.isNotEmpty()) {

                                    // Only a true result records the file, using the folder,
                                    // extension and key-derived name from the response and the
                                    // size from the request.
                                    val result = viewModel.uploadFileWithS3Url(
                                        fileExtensions[i], data[i].url, fileNames[i], fileByteArray
                                    )

                                    if (result) {
                                        multiFileInputData.add(
                                            MultiFileInputData(
                                                data[i].fileExtension,
                                                data[i].folder,
                                                "",
                                                getNameWithoutExtensionForKey(data[i].key),
                                                "",
                                                fileSizes[i] ?: "",
                                                data[i].folder
                                            )
                                        )
                                    }
                                } else {
                                    println("result>> File data is empty.")
                                }
                            }
                        }

                        // Only store when every selected file was uploaded
                        if (multiFileInputData.isNotEmpty()) {

                            // For example, a CV plus two cover letters gives a uriList size of 3;
                            // if only two uploads succeed, 2 ≠ 3 and nothing is stored.
                            if (multiFileInputData.size == uriList.size) {
                                viewModel.storeMultiFile(multiFileInputData)
                            } else {
                                println("result>> File upload failed.")
                            }

                        }

                    }
                }

            } catch (e: Exception) {
                // Failures in the request, reading or upload end here, and the user gets no toast.
                e.printStackTrace()
                Log.d("error>>", e.message.toString())
            }
        }
    }

}
