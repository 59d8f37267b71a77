/*
 * Fills a lazy row with one SearchFilterSelectedItem per entry of the selected-values list,
 * passing each one the whole reference and its index.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class SelectedValuesRowContent(
    private val selectedValues: Ref.ObjectRef<SnapshotStateList<String>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            count = selectedValues.element.size,
            itemContent = { item ->
                SearchFilterSelectedItem(selectedValues)(this, item)
            }
        )
    }
}
