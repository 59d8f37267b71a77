package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.widget.Toast
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitAssignmentViewModel
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.n.data.getNameWithoutExtensionForKey
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the signed-in candidate, whose id the stored files carry.
 */
suspend fun refreshSubmitAssignment(viewModel: SubmitAssignmentViewModel) {
    if (viewModel.bearerToken != "") viewModel.getCandidateData()
}

/**
 * Asks for one pre-signed URL per picked file, uploads each file to its URL and stores them all
 * once every upload went through (the view model then reports isSuccessUploadMultipleFile). The
 * lists are matched by index. Gives false when nothing was handed over to be stored.
 */
suspend fun submitAssignment(
    viewModel: SubmitAssignmentViewModel,
    submitfilename: List<String>,
    submitfileExtension: List<String>,
    submitfiletype: List<String>,
    submitfilesize: List<String>,
    context: Context,
    allselectedfileItem: List<Uri>,
    notiiId: String,
): Boolean {
    try {
        val response = viewModel.requestPreSignedUrlForMultiFiles(
            PreSignedUrlRequestDataForMultiFiles(submitfilename, submitfileExtension, submitfiletype, submitfilesize)
        )
        if (response.errors.isNotEmpty()) {
            Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
            return false
        }
        val stored = response.data.mapIndexedNotNull { i, urlData ->
            val bytes = context.contentResolver.openInputStream(allselectedfileItem[i])?.use { it.readBytes() } ?: ByteArray(0)
            if (bytes.isNotEmpty() && viewModel.uploadFileWithS3Url(submitfileExtension[i], urlData.url, submitfilename[i], bytes)) {
                MultiFileInputData(
                    urlData.fileExtension, urlData.folder, "", getNameWithoutExtensionForKey(urlData.key), "", submitfilesize[i], urlData.folder
                )
            } else null
        }
        if (stored.isNotEmpty() && stored.size == allselectedfileItem.size) {
            viewModel.storeMultiFile(stored)
            return true
        } else {
            println("result>> File upload failed.")
            Toast.makeText(context, "File upload failed.", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        Toast.makeText(context, "File upload failed.", Toast.LENGTH_LONG).show()
    }
    return false
}

/**
 * Sends the assignment of notification notiiId with its stored files (attatchmentfile, JSON) and
 * the description; the notification is then marked complete.
 */
suspend fun uploadAssignmentAttachments(
    viewModel: SubmitAssignmentViewModel,
    notiiId: String,
    jobid: String,
    referanceid: String,
    currentdateonly: String,
    currentdatetimetohours: String,
    attatchmentfile: String,
    subdomain: String,
    refrenceapplicationID: String,
    localTextValue: String,
) {
    viewModel.responseAssignment(
        notiiId, jobid, referanceid, currentdatetimetohours, attatchmentfile, subdomain, refrenceapplicationID, localTextValue
    )
}
