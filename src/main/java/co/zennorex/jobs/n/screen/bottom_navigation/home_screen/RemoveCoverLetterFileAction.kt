/*
 * Removes one cover-letter file, chosen by a fixed index, from a shared list.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class RemoveCoverLetterFileAction(private val coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>, private val fileIndex: Int) {
    operator fun invoke() {
        // remove(element) drops the first equal entry, which with duplicates may precede
        // fileIndex.
        coverLetterFileList.element.remove(coverLetterFileList.element[fileIndex])
    }
}
