/*
 * Returns a click handler that removes the cover letter file at index fileInfo by value, so the
 * first equal entry goes; an out-of-range index throws.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

internal fun RemoveFileClick(
    coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
    fileInfo: Int,
) = {
    coverLetterFileList.element.remove(coverLetterFileList.element[fileInfo])
}
