/*
 * Asks the view model to generate a URL for the saved CV when invoked. A coroutine on the given
 * scope makes the call, but only once the CV is known.
 */
package co.zennorex.jobs.n.screen.register

import android.util.Log
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenerateCvFileUrlAction(
    private val scope: CoroutineScope,
    private val existingCvFileName: MutableState<String>,
    private val existingCvFileId: MutableState<String>,
    private val viewModel: CompleteProfileViewModel
) : () -> Unit {

    override fun invoke() {
        // This debug log is written on every click, even when nothing is launched.
        Log.d("file>>gen", "click")
        // Both name and id must be non-blank, although only the id is passed on.
        if (!existingCvFileName.value.isNullOrBlank() && !existingCvFileId.value.isNullOrBlank()) {
            scope.launch {
                viewModel.generateFileUrl(existingCvFileId.value)
            }
        }
    }
}
