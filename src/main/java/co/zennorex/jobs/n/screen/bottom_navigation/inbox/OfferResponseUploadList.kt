/*
 * Supplies LazyColumn content as a function of LazyListScope: each invocation adds one item that
 * renders OfferResponseUploadContent. It holds no logic of its own. It forwards the shared upload,
 * file-name and bottom-bar states, the file chooser launcher and the context, so whatever that
 * composable writes is seen by the other offer-response actions that hold the same state objects.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class OfferResponseUploadList(
    private val uploadFileDelegate: MutableState<Uri?>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val uploadFileNameDelegate: MutableState<String>,
    private val bottomBarVisibleDelegate: MutableState<Boolean>,
    private val applicationContext: Context,
    private val noteBottomBarVisibleDelegate: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            OfferResponseUploadContent(
                uploadFileDelegate = uploadFileDelegate,
                fileChooserLauncher = fileChooserLauncher,
                uploadFileNameDelegate = uploadFileNameDelegate,
                bottomBarVisibleDelegate = bottomBarVisibleDelegate,
                applicationContext = applicationContext,
                noteBottomBarVisibleDelegate = noteBottomBarVisibleDelegate
            )
        }
    }
}
