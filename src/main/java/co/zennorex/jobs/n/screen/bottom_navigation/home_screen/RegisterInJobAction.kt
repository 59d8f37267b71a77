/*
 * When the bottom bar is visible, logs a register click event and, if an image was selected,
 * uploads it in a new coroutine in the given scope, passing the context and the name, extension
 * and size states on to uploadSelectedImage.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun registerInJobAction(
    analyticsHelper: FirebaseAnalyticsHelper,
    bottomBarVisible: MutableState<Boolean>,
    selectedImageUri: MutableState<Uri?>,
    scope: CoroutineScope,
    viewModel: JobDetailViewModel,
    applicationContext: Ref.ObjectRef<Context>,
    imageFileName: MutableState<String>,
    imageFileExtension: MutableState<String>,
    imageFileSize: MutableState<String>
) {
    // The whole action, logging included, is skipped while the bottom bar is hidden.
    if (bottomBarVisible.value) {
        analyticsHelper.logUiEvent("register_in_job_detail", "click")
        val selectedUri = selectedImageUri.value
        // With no selected image the click is only logged and no upload starts.
        selectedUri?.let { uri ->
            scope.launch {
                uploadSelectedImage(
                    viewModel = viewModel,
                    applicationContext = applicationContext,
                    imageFileName = imageFileName,
                    imageFileExtension = imageFileExtension,
                    imageFileSize = imageFileSize,
                    uri = uri
                )
            }
        }
    }
}
