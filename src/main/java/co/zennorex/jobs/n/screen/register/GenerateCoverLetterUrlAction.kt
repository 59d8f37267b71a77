/*
 * Asks the view model to generate a URL for a cover letter when invoked. The call runs in a
 * coroutine launched on the supplied scope.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenerateCoverLetterUrlAction(
    // Shared holder of the captured file, read again when the action runs
    private val file: Ref.ObjectRef<FilesUIModel>,
    private val scope: CoroutineScope,
    private val viewModel: CompleteProfileViewModel
) : () -> Unit {

    override fun invoke() {
        // The request is made only if the held file's id, read when the action runs, is neither
        // null nor blank; otherwise the click does nothing.
        if (!file.element.id.isNullOrBlank()) {
            scope.launch {
                viewModel.generateFileUrl(file.element.id)
            }
        }
    }
}
