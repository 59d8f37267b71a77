/*
 * Deletes a cover letter when invoked, as a no-argument click handler. It passes the id of the
 * file held in the reference to the view model, with the kind "cover_letter", inside a new
 * coroutine.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCoverLetterAction(
    // Shared holder of the captured file, read again when the action runs
    private val file: Ref.ObjectRef<FilesUIModel>,
    private val scope: CoroutineScope,
    private val viewModel: CompleteProfileViewModel

) : () -> Unit {

    override fun invoke() {
        // A null or blank id skips the launch, so no delete request is made.
        if (!file.element.id.isNullOrBlank()) {
            scope.launch {
                viewModel.deleteFile(file.element.id, "cover_letter")
            }
        }
    }
}
