/*
 * Builds one lazy-list item that renders LanguageItemsContent with the states, keyboard
 * controller, dropdown-expansion map, coroutine scope and view model captured at construction. As
 * a Function1 of LazyListScope, an instance can be passed wherever a lazy column expects its
 * content builder.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Adds the language section to the lazy column as a single item.
internal class LanguageListItems(
    private val addMoreLanguageItemDelegate: MutableState<List<AddMoreLanguageDataItem>>,
    private val languageDelegate: MutableState<String>,
    private val proficiencyLevelsDelegate: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val dropdownExpandedStates: SnapshotStateMap<Int, Boolean>,
    private val languageProficiencyList: Ref.ObjectRef<MutableList<String>>,
    private val scope: CoroutineScope,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val viewModel: CompleteProfileViewModel
) : Function1<LazyListScope, Unit> {
    /**
     * Each call adds exactly one item, so calling it twice in the same builder would add the
     * section twice.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so the item is identified by its position in the list.
        lazyListScope.item {
            // The list and context are read from their Ref holders when the item composes.
            LanguageItemsContent(
                addMoreLanguageItemDelegate,
                languageDelegate,
                proficiencyLevelsDelegate,
                keyboardController,
                dropdownExpandedStates,
                languageProficiencyList.element,
                scope,
                applicationContext.element,
                viewModel
            )
        }
    }
}
