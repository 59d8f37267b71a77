/*
 * Handles a submit tap for job-application documents as a no-argument function. It disables the
 * button, collects a newly picked CV and any new cover letters into parallel per-file lists, and
 * otherwise falls back to the candidate's stored resume and cover letter IDs unless the user
 * cleared them. New files lead to uploadMultiFiles launched in the given scope, stored IDs alone
 * lead to createApplication, and no documents at all shows a toast and re-enables the button.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.zennorex.jobs.joblanding.AndroidFileUri
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.n.data.getFileNameWithoutExtension
import co.zennorex.jobs.n.data.getFileSizeInNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state holders are read when invoked, not when constructed, so the selections at tap time
 * decide what is sent.
 */
internal class DocumentSubmitAction(
    private val applicationContext: Context,
    private val coverLetterFileList: SnapshotStateList<FileInfo>,
    private val scope: CoroutineScope,
    private val isButtonEnabled: MutableState<Boolean>,
    private val cvFile: MutableState<Uri?>,
    private val cvFileName: MutableState<String>,
    private val uiState: State<JobDetailUIState>,
    private val isClearCV: MutableState<Boolean>,
    private val isClearCoverLetter: MutableState<Boolean>,
    private val fileIdsExist: MutableState<List<String>>,
    private val viewModel: JobDetailViewModel,
    private val formattedDateTime: String,
    private val updateJobTitle: MutableState<String>,
    private val updateCompanyName: MutableState<String>,
    private val workingSince: MutableState<String>
) : () -> Unit {
    override fun invoke() {

        // Disabled first so repeated taps cannot start a second submission; only the empty case
        // below turns it back on here.
        isButtonEnabled.value = false

        // uris, fileUris, names, extensions, sizes and types get one entry per newly picked file,
        // CV first then cover letters, so index i means the same file in each list; fileNames and
        // existing also take entries for kept stored documents.
        val fileUris = mutableListOf<AndroidFileUri>()
        val uris = mutableListOf<Uri>()
        val fileNames = mutableListOf<String>()
        val extensions = mutableListOf<String>()
        val sizes = mutableListOf<String>()
        val types = mutableListOf<String>()
        val names = mutableListOf<String>()
        val existingIDs = mutableListOf<String>()
        val existing = mutableListOf<String>()

        existingIDs.clear()
        fileNames.clear()
        existing.clear()
        fileUris.clear()
        uris.clear()
        names.clear()
        types.clear()

        //check CV file
        val cvFile: Uri? = this.cvFile.value
        //add cv data in different list from cover letter data for update
        if (cvFile != null) {
            uris.add(cvFile)
            val contentResolver = applicationContext.contentResolver
            val mimeType = contentResolver.getType(cvFile)
            Log.d("check>>cv", "null")
            fileUris.add(AndroidFileUri(cvFile))
            fileNames.add(getFileNameWithoutExtension(cvFileName.value))
            names.add(getFileNameWithoutExtension(cvFileName.value))
            val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            // An empty string is added when no MIME type or extension is found, which keeps
            // extensions index-aligned with the other per-file lists.
            extension?.let { extensions.add(it) } ?: extensions.add("")
            sizes.add(getFileSizeInNumber(applicationContext, cvFile).toString())
            existing.add("cv")
            types.add("cv")
        } else {
            Log.d("check>>cv", "null")
            // Without a new CV, the stored resume is kept when its ID is non-blank and the CV was
            // not cleared; its ID joins existingIDs, and a cv marker joins fileNames and existing.
            if (uiState.value.candidateData?.allResume?.id?.isNotBlank() == true) {
                Log.d("check>>cv", "exist not null")
                if (!isClearCV.value) {
                    existingIDs.add(uiState.value.candidateData!!.allResume.id)
                    fileNames.add("cv")
                    existing.add("cv")
                }
            }
        }

        // New cover letters replace the stored one entirely, and a null file name is treated as an
        // empty string.
        if (coverLetterFileList.isNotEmpty()) {
            Log.d("check>>cover", "null")
            coverLetterFileList.forEach { e ->
                val contentResolver = applicationContext.contentResolver
                val mimeType = contentResolver.getType(e.uri)
                uris.add(e.uri)
                fileUris.add(AndroidFileUri(e.uri))
                fileNames.add(getFileNameWithoutExtension(e.fileName ?: ""))
                names.add(getFileNameWithoutExtension(e.fileName ?: ""))
                sizes.add(getFileSizeInNumber(applicationContext, e.uri).toString())
                val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                extension?.let { extensions.add(it) } ?: extensions.add("")
                types.add("cover_letter")
                existing.add("cover_letter")
            }
        } else {
            Log.d("check>>cover", "null")
            // The stored cover letter is kept under the same rule as the resume, but its stored
            // name, without extension, goes into fileNames.
            if (uiState.value.candidateData?.allCoverLetter?.id?.isNotBlank() == true) {
                Log.d("check>>cover", "exist not null")
                if (!isClearCoverLetter.value) {
                    existingIDs.add(uiState.value.candidateData!!.allCoverLetter.id)
                    fileNames.add(getFileNameWithoutExtension(uiState.value.candidateData!!.coverLetterName))
                    existing.add("cover_letter")
                }
            }
        }
        Log.d("files>>>ids", existingIDs.toString())
        Log.d("files>>>", fileUris.toString())
        Log.d("files>>>name", fileNames.toString())
        Log.d("files>>>type", existing.toString())

        //if new cv or cover letter is added
        if (fileUris.isNotEmpty()) {
            Log.d("check>>", "first")
            //if any existing documents are kept as well
            if (existingIDs.isNotEmpty()) {
                Log.d("check>>", "existing not null $existingIDs")

                //reset before assigning the new ids
                fileIdsExist.value = listOf()
                fileIdsExist.value = existingIDs

            } else {
                //if no existing documents are kept
                Log.d("check>>", "existing null")
            }

            //upload new cv or cover letter or both
            scope.launch {
                // The per-file lists are passed in matching order, and the button state goes along
                // because this method does not re-enable it on this path.
                uploadMultiFiles(
                    files = fileUris,
                    filesUriTotal = uris,
                    viewModel = viewModel,
                    fileNamesForPresignedRequest = names,
                    fileExtensions = extensions,
                    fileTypesForPresignedRequest = types,
                    fileSizes = sizes,
                    applicationContext = applicationContext,
                    isButtonEnabled = isButtonEnabled
                )
            }
        } else {

            //only existing cv and cover letter
            if (existingIDs.isNotEmpty() && fileUris.isEmpty()) {
                Log.d("check>>", "second")
                scope.launch {
                    // With no new files, the kept IDs go straight to createApplication with the
                    // date string and the job title, company and working-since state.
                    createApplication(
                        viewModel = viewModel,
                        formattedDateTime = formattedDateTime,
                        existingFileIds = existingIDs,
                        uiState = uiState,
                        updateJobTitle = updateJobTitle,
                        updateCompanyName = updateCompanyName,
                        workingSince = workingSince,
                        isButtonEnabled = isButtonEnabled
                    )
                }
            } else {
                // There is nothing new and nothing kept, so no call is launched and the button is
                // re-enabled here.
                Toast.makeText(applicationContext, "Please upload documents!", Toast.LENGTH_LONG)
                    .show()
                isButtonEnabled.value = true
            }
        }
    }

}
