/*
 * Shows one picked file as a bordered row with a file icon, its name on one line and a remove
 * button. Tapping the button takes this entry out of the snapshot list that the caller owns, so
 * any composable reading that list recomposes without it. SelectedFileInfo is a data class, so the
 * list matches entries by name and Uri together, not by identity.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.zennorex.jobs.n.R

/**
 * A file picked for an assignment: its display name and where it is.
 */
data class SelectedFileInfo(val name: String, val file: Uri?)

/**
 * One picked file: its name and a button that takes it off selectedFileList.
 */
@Composable
fun SelectedFileItems(fileInfo: SelectedFileInfo, selectedFileList: SnapshotStateList<SelectedFileInfo>) {
    /**
     * The border comes before the padding, so the 8dp padding sits inside the outline rather than
     * around it.
     */
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.assignment_file_logo),
            contentDescription = "File Icon"
        )
        // weight(1f) gives the name whatever width the two fixed-size icons leave. A long name is
        // cut with an ellipsis on one line instead of pushing the remove button out of the row.
        Text(
            text = fileInfo.name,
            modifier = Modifier.weight(1f),
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // remove() compares by data-class equality and drops only the first matching entry. If the
        // same name and Uri were picked twice, one tap removes one of them. Tapping a row whose
        // entry is already gone changes nothing.
        Image(
            modifier = Modifier
                .size(20.dp)
                .clickable { selectedFileList.remove(fileInfo) },
            painter = painterResource(id = R.drawable.documents_x),
            contentDescription = "Remove File"
        )
    }
}
