/*
 * Supplies the content of a lazy list. Invoking it with a LazyListScope adds one item, and that
 * item calls CompleteProfileItem with every state holder and dependency given to the constructor.
 * The MutableState fields are passed by reference, so edits made inside the item change the same
 * objects the caller holds. applicationContext is a Ref.ObjectRef, so whatever Context the ref
 * holds can be reassigned later.
 */
package co.zennorex.jobs.n.screen.register

import kotlin.jvm.internal.Ref
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope

internal class CompleteProfileContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val position: MutableState<String>,
    private val experienceLevel: MutableState<String>,
    private val jobTypes: List<String>,
    private val selectedJobType: MutableState<String>,
    private val startDate: MutableState<String>,
    private val startDateInYMD: MutableState<String>,
    private val endDate: MutableState<String>,
    private val endDateInYMD: MutableState<String>,
    private val description: MutableState<String>,
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The item has no key, so the list identifies it by its position.
        lazyColumn.item {
            CompleteProfileItem(
                keyboardController,
                position,
                experienceLevel,
                jobTypes,
                selectedJobType,
                startDate,
                startDateInYMD,
                endDate,
                endDateInYMD,
                description,
                scope,
                applicationContext,
                viewModel
            )
        }
    }
}
