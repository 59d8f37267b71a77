/*
 * Composable that shows the cover-letter files from a shared snapshot list, one removable chip per
 * row. The list is held in a Ref.ObjectRef, and its current element is read during composition.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.FileInfo
import kotlin.jvm.internal.Ref

class CoverLetterFlowRow (
    private val coverLetterFile: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // maxItemsInEachRow = 1 stacks the chips vertically, with 8dp between rows.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            maxItemsInEachRow = 1
        ) {
            // Removing a file mutates the snapshot list, which recomposes this row without that
            // chip. Reassigning the ref's element is not observed and shows only on the next
            // recomposition. The !! operators throw if any entry has a null fileName or uri.
            coverLetterFile.element.forEach { file ->
                SelectionChip(
                    file.fileName!!, file.uri!!,
                    onRemove = {
                        coverLetterFile.element.remove(file)
                    }
                )
            }
        }
    }
}
