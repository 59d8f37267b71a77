/*
 * Submits an offer response as a click callback by choosing between the signature in uri and the
 * file in uploadFile. It then launches the matching upload in the given coroutine scope. The
 * upload runs in its own coroutine, so invoke returns before the upload finishes. The dialog state
 * holders are passed to the upload class unchanged.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so an instance can be passed directly wherever a no-argument click lambda
 * is expected.
 */
internal class OfferResponseSubmitAction(
    private val scope: CoroutineScope,
    private val uri: MutableState<Uri?>,
    private val viewModel: SubmitOfferViewModel,
    private val applicationContext: Context,
    private val id: String,
    private val uploadFile: MutableState<Uri?>,
    private val noteBottomBarVisible: MutableState<Boolean>,
    private val bottomBarVisible: MutableState<Boolean>,
    private val uploadFileName: MutableState<String>,
    private val uploadFileExtension: MutableState<String>,
    private val uploadFileSize: MutableState<String>,
) : () -> Unit {
    // A picked URI takes precedence; otherwise the uploaded file is submitted.
    override fun invoke() {
        if (uri.value != null) {
            scope.launch {
                OfferResponseUploadSignature(
                    viewModel,
                    applicationContext,
                    id,
                    uri,
                ).execute()
            }
            // Without this return, setting both uri and uploadFile would launch two uploads for
            // the same id.
            return
        }
        // When both values are null, invoke does nothing and gives no feedback.
        if (uploadFile.value != null) {
            scope.launch {
                OfferResponseUploadFile(
                    viewModel,
                    applicationContext,
                    noteBottomBarVisible,
                    bottomBarVisible,
                    uploadFileName,
                    uploadFileExtension,
                    uploadFileSize,
                    id,
                    uploadFile,
                ).execute()
            }
        }
    }
}
